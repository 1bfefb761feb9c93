/*
 * Covers the download center on LitePal records and a local backend. Some tests save
 * DownLoadCourse and DownLoadVideo rows for the signed-in user, open the center, and follow taps
 * to the video list and on to the offline player. Others start from the course player's download
 * button to queue lessons, then delete every download, recreate the lesson list, or long-press a
 * course row. setUp runs in a fixed order: it initializes LitePal, clears both tables, grants the
 * permissions, starts the server, then signs in. The video helper saves each record with a URL on
 * the server's media path.
 */
package com.zx.zxjy.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.activity.ActivityDownloadVideoList;
import com.zx.zxjy.activity.player.ActivityVideoPlayer;
import com.zx.zxjy.bean.DownLoadCourse;
import com.zx.zxjy.bean.DownLoadVideo;
import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.fragment.DownloadCourseFragment;
import backend.Server;

/**
 * Downloads and offline viewing (D2): the download center lists the signed-in user's downloaded
 * courses, a course opens the list of its finished videos with the part watched, a video opens the
 * offline player on its record.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadCenterTest {
    private Server server;
    /**
     * Sign-in result; its "id" is the owner written on every seeded record and used in the final
     * LitePal count.
     */
    private JSONObject user;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // LitePal must be initialized before the deleteAll calls below can reach its database.
        LitePal.initialize(app);
        // LitePal keeps its database open across tests: the download records an earlier test left
        LitePal.deleteAll(DownLoadVideo.class);
        LitePal.deleteAll(DownLoadCourse.class);
        // as the splash screen asks; Aria creates no task for the downloading tab's rows without them
        org.robolectric.Shadows.shadowOf(app).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.INTERNET);
        server = Backend.start();
        user = Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    /**
     * Saves one downloaded-video record for a course and owner and returns it with its LitePal id
     * set, so tests can compare that id with what the player receives.
     */
    private DownLoadVideo video(String courseId, String owner, String videoId, int position, int duration) {
        DownLoadVideo video = new DownLoadVideo();
        video.setCourseId(courseId);
        video.setCourseName("经济法基础·基础精讲");
        video.setOwner(owner);
        video.setVideoId(videoId);
        video.setVideoName("第" + videoId + "讲");
        // The URL swaps "/api/" in the server's base URL for "/media/lesson-" and appends the id,
        // so a base ending in "/api/" with videoId "7" gives ".../media/lesson-7.mp4".
        video.setVideoUrl(server.baseUrl().replace("/api/", "/media/lesson-") + videoId + ".mp4");
        video.setPosition(position);
        video.setDuration(duration);
        video.save();
        return video;
    }

    @Test
    public void downloadedCourseOpensItsFinishedVideosAndThePlayer() {
        DownLoadCourse course = new DownLoadCourse();
        course.setCourseId("a2");
        course.setCourseName("经济法基础·基础精讲");
        course.setOwner(user.getString("id"));
        course.setType(1);
        course.save();
        // Position 90 of duration 360 is the part watched that the list later shows as 已看25%,
        // since 90 / 360 = 0.25.
        DownLoadVideo finished = video("a2", user.getString("id"), "7", 90, 360);
        // Video 8 is left unfinished. It counts toward the course's 3 downloads but not its 2
        // finished ones, and it is missing from the video list.
        video("a2", user.getString("id"), "8", 0, 0);
        DownLoadVideo second = video("a2", user.getString("id"), "9", 0, 0);
        // the download callback marks a finished task's record
        ContentValues values = new ContentValues();
        values.put("isFinish", true);
        // Only videos 7 and 9 are marked finished, each updated by its id.
        LitePal.update(DownLoadVideo.class, values, finished.getId());
        LitePal.update(DownLoadVideo.class, values, second.getId());

        ActivityDownLoadCenter center = Robolectric.buildActivity(ActivityDownLoadCenter.class,
                new Intent(app, ActivityDownLoadCenter.class)).setup().get();
        // the title bar reads the screen's title, not the app's name beside it
        java.util.ArrayList<android.view.View> appName = new java.util.ArrayList<>();
        // findViewsWithText collects every view whose text holds the app's name; the check passes
        // when none of them is shown, including when there are none.
        center.getWindow().getDecorView().findViewsWithText(appName, "中欣教育", android.view.View.FIND_VIEWS_WITH_TEXT);
        assertTrue(appName.stream().noneMatch(android.view.View::isShown));
        DownloadCourseFragment downloaded = null;
        // Keeps the last matching fragment; if none matches, downloaded stays null and the next
        // assertion throws.
        for (Fragment f : center.getSupportFragmentManager().getFragments()) {
            if (f instanceof DownloadCourseFragment) {
                downloaded = (DownloadCourseFragment) f;
            }
        }
        assertEquals(1, downloaded.courseAdapter.getData().size());
        // Three videos were saved for course "a2", and two of them were marked finished.
        assertEquals(3, downloaded.courseAdapter.getItem(0).getDownloadVideoCount());
        assertEquals(2, downloaded.courseAdapter.getItem(0).getDownloadFinishCount());
        // the course's row shows its cover with the name beside it
        RecyclerView courses = downloaded.getView().findViewById(com.renvenia.zhongxinvideo.R.id.recyclerView);
        Backend.rowsShown(courses, 1);
        Backend.beside(courses.getChildAt(0).findViewById(com.renvenia.zhongxinvideo.R.id.ivIcon),
                courses.getChildAt(0).findViewById(com.renvenia.zhongxinvideo.R.id.tvName));

        // The listener gets a null view, so it can act only on the position.
        downloaded.courseAdapter.getOnItemClickListener().onItemClick(downloaded.courseAdapter, null, 0);
        Intent list = shadowOf(center).getNextStartedActivity();
        assertEquals(ActivityDownloadVideoList.class.getName(), list.getComponent().getClassName());
        // The video list receives the course id as the string extra "key_data".
        assertEquals("a2", list.getStringExtra("key_data"));

        // Built from the captured intent, so the list reads the same "key_data" the center sent.
        ActivityDownloadVideoList videos = Robolectric.buildActivity(ActivityDownloadVideoList.class, list).setup().get();
        Backend.idleUntil(() -> videos.adapter.getData().size() > 0);
        // Only the two finished videos (7 and 9) are listed.
        assertEquals(2, videos.adapter.getData().size());
        RecyclerView rv = videos.binding.listLayout.recyclerView;
        Backend.rowsShown(rv, 2);
        TextView watched = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(com.renvenia.zhongxinvideo.R.id.tv_position);
        assertEquals("已看25%", watched.getText().toString());

        videos.adapter.getOnItemClickListener().onItemClick(videos.adapter, null, 0);
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(ActivityVideoPlayer.class.getName(), play.getComponent().getClassName());
        // The player gets the record's LitePal id as a long extra; the default 0 would not match a
        // saved id.
        assertEquals(finished.getId(), play.getLongExtra("key_data", 0));
    }

    /**
     * D2: lessons of a bought course put to download (one first taken back, as a user changes
     * their mind), 下载中 → 管理 → 全部删除 → 删除 leaves no download listed and none kept.
     */
    @Test
    public void deletingAllDownloadsLeavesNone() {
        // Gives the storage root a fake file system of 1 << 20 blocks with 1 << 19 free and
        // available, so queuing downloads sees free space.
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getExternalFilesDir(null).getParentFile(), 1 << 20, 1 << 19, 1 << 19);
        com.zx.zxjy.activity.player.ActivityCoursePlayer player = Robolectric.buildActivity(com.zx.zxjy.activity.player.ActivityCoursePlayer.class,
                new Intent(app, com.zx.zxjy.activity.player.ActivityCoursePlayer.class).putExtra("key_data", "2")).setup().get();
        // The download button is pressed only after the player has loaded course "2".
        Backend.idleUntil(() -> player.course != null);
        player.binding.bottomBar.btnDownload.performClick();
        ActivityDownloadCourse lessons = Robolectric.buildActivity(ActivityDownloadCourse.class, shadowOf(player).getNextStartedActivity()).setup().get();
        // Row 1 is queued and then taken back with a long press and a confirmation. Rows 2 and 4
        // stay queued, which is the two the downloading tab waits for.
        lessons.adapter.getOnItemClickListener().onItemClick(lessons.adapter, null, 1);
        lessons.adapter.getOnItemLongClickListener().onItemLongClick(lessons.adapter, null, 1);
        confirm();
        lessons.adapter.getOnItemClickListener().onItemClick(lessons.adapter, null, 2);
        lessons.adapter.getOnItemClickListener().onItemClick(lessons.adapter, null, 4);

        ActivityDownLoadCenter center = Robolectric.buildActivity(ActivityDownLoadCenter.class,
                new Intent(app, ActivityDownLoadCenter.class)).setup().get();
        // Page 1 of the center's pager is the downloading tab whose fragment is looked up next.
        center.binding.pager.setCurrentItem(1);
        app.fragment.DownloadingFragment downloading = (app.fragment.DownloadingFragment) center.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof app.fragment.DownloadingFragment).findFirst().get();
        Backend.idleUntil(() -> downloading.adapter.getData().size() == 2);
        // The delete-all menu action is sent straight to the fragment as a RoboMenuItem instead of
        // through the toolbar.
        downloading.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(com.zx.zxjy.R.id.delAll));
        confirm();
        Backend.idleUntil(() -> downloading.adapter.getData().isEmpty());
        // Checks the LitePal table as well as the adapter, so records merely hidden from the list
        // would still fail the test.
        assertEquals(0, LitePal.where("owner = ?", user.getString("id")).count(DownLoadVideo.class));
    }

    /** D1: a bought course's lesson list turned with the device (recreated) still lists its lessons. */
    @Test
    public void lessonListTurnedKeepsItsLessons() {
        com.zx.zxjy.activity.player.ActivityCoursePlayer player = Robolectric.buildActivity(com.zx.zxjy.activity.player.ActivityCoursePlayer.class,
                new Intent(app, com.zx.zxjy.activity.player.ActivityCoursePlayer.class).putExtra("key_data", "2")).setup().get();
        Backend.idleUntil(() -> player.course != null);
        player.binding.bottomBar.btnDownload.performClick();
        org.robolectric.android.controller.ActivityController<ActivityDownloadCourse> lessons = Robolectric.buildActivity(
                ActivityDownloadCourse.class, shadowOf(player).getNextStartedActivity()).setup();
        int rows = lessons.get().adapter.getItemCount();
        // A non-empty list keeps the comparison below from passing as 0 equals 0.
        assertTrue(rows > 0);
        // recreate destroys the activity and builds it again, as a device rotation does.
        assertEquals(rows, lessons.recreate().get().adapter.getItemCount());
    }

    /** D2: a long press on a downloaded course asks to delete it and opens nothing behind the question. */
    @Test
    public void longPressOnADownloadedCourseOnlyAsksToDeleteIt() {
        DownLoadCourse course = new DownLoadCourse();
        course.setCourseId("a2");
        course.setCourseName("经济法基础·基础精讲");
        course.setOwner(user.getString("id"));
        course.setType(1);
        course.save();
        // One course with one video, so the center shows exactly one row.
        video("a2", user.getString("id"), "7", 0, 0);
        ActivityDownLoadCenter center = Robolectric.buildActivity(ActivityDownLoadCenter.class,
                new Intent(app, ActivityDownLoadCenter.class)).setup().get();
        DownloadCourseFragment downloaded = (DownloadCourseFragment) center.getSupportFragmentManager().getFragments()
                .stream().filter(f -> f instanceof DownloadCourseFragment).findFirst().get();
        RecyclerView courses = downloaded.getView().findViewById(com.renvenia.zhongxinvideo.R.id.recyclerView);
        Backend.rowsShown(courses, 1);
        android.view.View row = courses.getChildAt(0);
        // the finger held on the row past the long-press time, then lifted
        long down = android.os.SystemClock.uptimeMillis();
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Advancing the main looper one second passes the system long-press timeout while the
        // finger is still down, so the long-click fires.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        long up = android.os.SystemClock.uptimeMillis();
        // Lifting the finger after the long press must not also count as a tap that opens the
        // course; the last assertion checks that.
        row.dispatchTouchEvent(android.view.MotionEvent.obtain(down, up, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        // No started intent means the long press opened nothing behind the dialog.
        assertEquals(null, shadowOf(center).getNextStartedActivity());
    }

    /** Taps 删除 in the confirm dialog shown last. */
    private static void confirm() {
        // getButton is used only once the latest dialog is an AlertDialog that is showing. The
        // positive button is tapped on whichever dialog was shown last.
        Backend.idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
    }
}
