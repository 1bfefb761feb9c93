package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenterex.app.librarycore.activity.ActivityPreLocalFile;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.Server;

/**
 * My materials (the mine tab's 我的资料): the list holds the handouts of what the user bought
 * (course 2 of the seed), not those of courses the user has not bought (course 1), each not yet
 * downloaded with its size; a tap downloads it, and 查看 then opens it (X1).
 */
@RunWith(RobolectricTestRunner.class)
public class MyMaterialsTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void listsTheHandoutsOfBoughtCoursesOnly() {
        ActivityMyResList screen = Robolectric.buildActivity(ActivityMyResList.class,
                new Intent(app, ActivityMyResList.class)).setup().get();
        Backend.idleUntil(() -> screen.adapter.getData().size() > 0);
        assertEquals(1, screen.adapter.getData().size());
        assertEquals("经济法基础·讲义合集.pdf", screen.adapter.getItem(0).getName());

        RecyclerView rv = screen.mBinding.bottomBar.recyclerView;
        // the row and the list's end (没有更多数据) under it are on screen; the button at the row's end
        Backend.rowsShown(rv, 2);
        android.view.View row = rv.findViewHolderForAdapterPosition(0).itemView;
        Backend.beside(row.findViewById(com.renvenia.zhongxinvideo.R.id.tv_title), row.findViewById(com.renvenia.zhongxinvideo.R.id.tv_see));
        assertEquals("未下载", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tv_status)).getText().toString());
        assertEquals("1024KB", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tv_size)).getText().toString());
        assertEquals("下载", ((TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tv_see)).getText().toString());

        // the download finishes: the row then shows 查看, which opens the file
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        row.performClick();
        Backend.idleUntil(() -> "查看".contentEquals(((TextView) rv.findViewHolderForAdapterPosition(0).itemView
                .findViewById(com.renvenia.zhongxinvideo.R.id.tv_see)).getText()));
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        ActivityPreLocalFile file = Robolectric.buildActivity(ActivityPreLocalFile.class, open).setup().get();
        assertEquals("经济法基础·讲义合集.pdf", file.binding.titleBar.title.getText().toString());
    }
}
