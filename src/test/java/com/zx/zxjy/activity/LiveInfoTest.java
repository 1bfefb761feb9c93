package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.fragment.LiveCatalogFragment;
import backend.Server;

/**
 * A live class's detail page (L2), opened as the splash, banners and lists open it (key_data = the
 * live class id), with its purchase gate (§4): for a user who has not bought the class the buy
 * button shows, a paid session answers with the buy prompt and a free session opens the live
 * player on that session.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveInfoTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // has bought nothing
        Backend.signIn(app, server, "13800000002", "study456");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private int position(LiveCatalogFragment catalog, String sessionId) {
        for (int i = 0; i < catalog.catalogAdapter.getData().size(); i++) {
            if (sessionId.equals(catalog.catalogAdapter.getItem(i).getId())) {
                return i;
            }
        }
        throw new AssertionError("session " + sessionId + " not in the catalogue");
    }

    @Test
    public void notBoughtLiveOpensOnlyItsFreeSession() {
        Intent intent = new Intent(app, ActivityLiveInfo.class).putExtra("key_data", "1");
        ActivityLiveInfo screen = Robolectric.buildActivity(ActivityLiveInfo.class, intent).setup().get();
        Backend.idleUntil(() -> screen.liveInfo != null);
        assertEquals(View.VISIBLE, screen.mBinding.bottomActionBinding.btnBuy.getVisibility());
        LiveCatalogFragment catalog = screen.catalogFragment;
        assertEquals(3, catalog.catalogAdapter.getData().size());
        // the sessions are shown as rows on the page
        androidx.recyclerview.widget.RecyclerView rows = catalog.getView().findViewById(com.th.kjjl.R.id.recyclerView);
        Backend.idleUntil(() -> rows.getChildCount() == 3 && rows.getChildAt(2).getHeight() > 0);

        catalog.catalogAdapter.getOnItemClickListener().onItemClick(catalog.catalogAdapter, null, position(catalog, "1"));
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertNotNull(ShadowDialog.getLatestDialog());

        catalog.catalogAdapter.getOnItemClickListener().onItemClick(catalog.catalogAdapter, null, position(catalog, "2"));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(ActivityLivePlayer.class.getName(), play.getComponent().getClassName());
        assertEquals("1", play.getStringExtra("key_data"));
        assertEquals("2", play.getStringExtra("key_obj"));
    }

    /** D1: an owned live's 下载 lists its recorded sessions as rows to tap. */
    @Test
    public void ownedLiveDownloadListsItsSessions() throws Exception {
        // combo 1 holds live 1
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-DDDD-0001\"}}",
                Backend.signIn(app, server, "13800000002", "study456").getString("accessToken"));
        Intent intent = new Intent(app, ActivityLiveInfo.class).putExtra("key_data", "1");
        ActivityLiveInfo screen = Robolectric.buildActivity(ActivityLiveInfo.class, intent).setup().get();
        Backend.idleUntil(() -> screen.liveInfo != null);
        screen.mBinding.bottomActionBinding.layoutDownload.performClick();
        com.renvenia.zhongxinvideo.activity.ActivityDownloadLive lessons = Robolectric.buildActivity(
                com.renvenia.zhongxinvideo.activity.ActivityDownloadLive.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Backend.rowsShown(lessons.binding.listLayout.recyclerView, 1);
    }

    /** D1: 全部下载 whose one task can't be made (its file held by an older address's task) ends its loading. */
    @Test
    public void downloadAllEndsItsLoadingWhenATaskFails() throws Exception {
        Backend.post(server, "Exchange/Redeem", "{\"param\":{\"code\":\"KJ2025-DDDD-0001\"}}",
                Backend.signIn(app, server, "13800000002", "study456").getString("accessToken"));
        ActivityLiveInfo screen = Robolectric.buildActivity(ActivityLiveInfo.class, new Intent(app, ActivityLiveInfo.class).putExtra("key_data", "1")).setup().get();
        Backend.idleUntil(() -> screen.liveInfo != null);
        screen.mBinding.bottomActionBinding.layoutDownload.performClick();
        com.renvenia.zhongxinvideo.activity.ActivityDownloadLive lessons = Robolectric.buildActivity(
                com.renvenia.zhongxinvideo.activity.ActivityDownloadLive.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        org.litepal.LitePal.initialize(app);
        shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET);
        com.zx.zxjy.bean.LiveVideoInfo session = lessons.adapter.getItem(0);
        com.arialyy.aria.core.Aria.download(lessons).load(session.getVideoUrl() + "?v=1").setFilePath(lessons.getVideoFilePath(session)).create();
        lessons.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.renvenia.zhongxinvideo.R.id.download_all));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        assertFalse(lessons.loadingDialog.isShowing());
    }
}
