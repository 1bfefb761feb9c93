package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.binding.ActivityCourseNodeAddBinding;
import backend.Server;

/**
 * Taking a lesson note (C4), opened as the course player's "记笔记" opens it (KEY_ID course,
 * KEY_ID1 chapter, KEY_ID2 lesson): an empty note is refused; a written one is saved on the lesson
 * and the screen hands RESULT_OK back.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseNoteTest {
    private Server server;
    private Application app;
    private JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // owns course 2
        user = Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /** The dialog that tells the note was saved (the loading dialog is another). */
    private static AlertDialog savedDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof AlertDialog && d.isShowing()) {
                return (AlertDialog) d;
            }
        }
        return null;
    }

    @Test
    public void writtenNoteIsSavedOnTheLesson() throws Exception {
        Intent intent = new Intent(app, ActivityCourseNodeAdd.class)
                .putExtra("KEY_ID", "2").putExtra("KEY_ID1", "5").putExtra("KEY_ID2", "9");
        ActivityCourseNodeAdd screen = Robolectric.buildActivity(ActivityCourseNodeAdd.class, intent).setup().get();
        ActivityCourseNodeAddBinding binding = (ActivityCourseNodeAddBinding) screen.binding;
        assertEquals("添加笔记", binding.toolbarLayout.titleText.getText().toString());

        binding.submitButton.performClick();
        assertEquals("请输入笔记内容.", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        binding.contentInput.setText("借贷必相等");
        binding.submitButton.performClick();
        Backend.idleUntil(() -> savedDialog() != null);
        savedDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());

        String notes = Backend.post(server, "Note/QueryByCourse", "{\"param\":\"2\"}", user.getString("accessToken")).toJSONString();
        assertTrue(notes, notes.contains("借贷必相等"));
    }

    /**
     * C4: 学习笔记 lists a lesson's two notes; one deleted by a long press stays gone when the user
     * folds the lesson and opens it again.
     */
    @Test
    public void aDeletedNoteStaysGoneWhenItsLessonIsOpenedAgain() throws Exception {
        for (String note : new String[]{"借贷必相等", "有借必有贷"}) {
            Backend.post(server, "Note/Save", "{\"param\":{\"videoId\":\"9\",\"content\":\"" + note + "\"}}", user.getString("accessToken"));
        }
        ActivityNodeList screen = Robolectric.buildActivity(ActivityNodeList.class, new Intent(app, ActivityNodeList.class)).setup().get();
        Backend.idleUntil(() -> screen.adapter.getData().size() == 1);
        // course, chapter, lesson: each opened by a tap
        for (int row = 0; row < 3; row++) {
            screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, row);
        }
        assertEquals(5, screen.adapter.getData().size());
        screen.adapter.getOnItemLongClickListener().onItemLongClick(screen.adapter, null, 3);
        Backend.idleUntil(() -> savedDialog() != null);
        savedDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Backend.idleUntil(() -> screen.adapter.getData().size() == 4);
        // the lesson folded and opened again
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 2);
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 2);
        assertEquals(4, screen.adapter.getData().size());
        assertEquals("有借必有贷", ((com.renvenia.zhongxinvideo.bean.Node) screen.adapter.getItem(3)).getNoteContent());
    }

    /** C4: a note deleted while the user folds its course is gone when he opens the course again. */
    @Test
    public void aNoteDeletedWhileItsCourseIsFoldedIsGoneWhenOpenedAgain() throws Exception {
        for (String note : new String[]{"借贷必相等", "有借必有贷"}) {
            Backend.post(server, "Note/Save", "{\"param\":{\"videoId\":\"9\",\"content\":\"" + note + "\"}}", user.getString("accessToken"));
        }
        ActivityNodeList screen = Robolectric.buildActivity(ActivityNodeList.class, new Intent(app, ActivityNodeList.class)).setup().get();
        Backend.idleUntil(() -> screen.adapter.getData().size() == 1);
        for (int row = 0; row < 3; row++) {
            screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, row);
        }
        screen.adapter.getOnItemLongClickListener().onItemLongClick(screen.adapter, null, 3);
        Backend.idleUntil(() -> savedDialog() != null);
        savedDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the course folded before the server answers
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 0);
        Backend.idleUntil(Backend::answered);
        // opened again, it shows its chapter and lesson as they were
        screen.adapter.getOnItemClickListener().onItemClick(screen.adapter, null, 0);
        assertEquals(4, screen.adapter.getData().size());
        assertEquals("有借必有贷", ((com.renvenia.zhongxinvideo.bean.Node) screen.adapter.getItem(3)).getNoteContent());
    }
}
