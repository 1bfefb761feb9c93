package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.th.kjjl.widget.TechItemView;
import com.zx.zxjy.testsupport.Backend;

import app.fragment.MyCollectFragment;
import com.zx.zxjy.activity.ActivityFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import android.Manifest;

import com.zx.zxjy.activity.ActivityDownloadCourse;
import com.zx.zxjy.activity.ActivityMain;
import com.zx.zxjy.activity.ActivityPay;
import com.renvenia.zhongxinvideo.activity.ActivityDownloadVideoList;
import com.zx.zxjy.bean.DownLoadVideo;

import org.litepal.LitePal;

import java.time.Duration;
import java.util.List;

import app.entity.VideoItem;
import backend.Issued;
import backend.Server;
import com.renvenia.zhongxinvideo.bean.VideoInfo;

/**
 * Watching a recorded course (C3), opened as the home rows, banners and the splash open it
 * (key_data = the course id), with its purchase gate (§4): a course the user has not bought shows
 * the buy button and plays only its free lesson; a bought course plays every lesson (from where
 * its study record left it) and offers the download.
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePlayerTest {
    private Server server;
    private Application app;
    private com.alibaba.fastjson.JSONObject user;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = Backend.start();
        // owns course 2, not course 1
        user = Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    private ActivityCoursePlayer open(String courseId) {
        Intent intent = new Intent(app, ActivityCoursePlayer.class).putExtra("key_data", courseId);
        ActivityCoursePlayer player = Robolectric.buildActivity(ActivityCoursePlayer.class, intent).setup().get();
        Backend.idleUntil(() -> player.course != null && player.currentVideo != null);
        return player;
    }

    private int position(ActivityCoursePlayer player, String videoId) {
        int at = player.findVideoPosition(videoId);
        assertTrue("lesson " + videoId + " in the catalogue", at > 0);
        return at;
    }

    @Test
    public void notBoughtCoursePlaysItsFreeLessonOnly() {
        ActivityCoursePlayer player = open("1");
        assertEquals(View.VISIBLE, player.binding.bottomBar.btnBuy.getVisibility());
        assertEquals(View.GONE, player.binding.bottomBar.btnDownload.getVisibility());
        // no study record yet: the first lesson (free) plays
        assertEquals("1", player.currentVideo.getVideoId());
        assertTrue(player.binding.videoPlayer.getCurrentPlayer().getUrl().endsWith("/media/lesson-1.mp4"));

        int locked = position(player, "2");
        player.chapterAdapter.getOnItemClickListener().onItemClick(player.chapterAdapter, null, locked);
        assertEquals(View.VISIBLE, player.binding.buyTipLayout.getVisibility());
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());
    }

    /**
     * C11: my favourites show the user's stored mark (the seed's, on course 1) as a row, the cover
     * beside the name, which opens the course; its collect button shows the mark and a tap clears it.
     */
    @Test
    public void collectFollowsTheStoredMark() throws Exception {
        Intent mine = new Intent(app, ActivityFragment.class).putExtra("key_data", MyCollectFragment.class.getCanonicalName());
        ActivityFragment collects = Robolectric.buildActivity(ActivityFragment.class, mine).setup().get();
        MyCollectFragment list = (MyCollectFragment) collects.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyCollectFragment).findFirst().get();
        Backend.idleUntil(() -> list.adapter.getData().size() > 0);
        Backend.rowsShown(list.binding.recyclerView, 1);
        View row = list.binding.recyclerView.getChildAt(0);
        Backend.beside(row.findViewById(com.zx.zxjy.R.id.ivIcon), row.findViewById(com.zx.zxjy.R.id.tvName));
        row.performClick();
        assertEquals("1", shadowOf(collects).getNextStartedActivity().getStringExtra("key_data"));

        ActivityCoursePlayer player = open("1");
        assertEquals("已收藏", player.binding.bottomBar.tvCollect.getText().toString());
        player.binding.bottomBar.btnCollect.performClick();
        Backend.idleUntil(() -> "收藏".equals(player.binding.bottomBar.tvCollect.getText().toString()));
        assertEquals(0, Backend.post(server, "Collect/Query", "{\"param\":{\"goodsType\":1}}", user.getString("accessToken")).getJSONArray("value").size());
    }

    /**
     * C4: another course opened in the same player (its row tapped again from home) has no lesson
     * playing yet: 添加笔记 then asks to start one, and files no note under the lesson left.
     */
    @Test
    public void noteIsNotAddedToTheLessonOfTheCourseLeft() {
        ActivityCoursePlayer player = open("2");
        player.onNewIntent(new Intent(app, ActivityCoursePlayer.class).putExtra("key_data", "1"));
        View page = player.noteRecyclerView;
        while (page.getParent() instanceof View && !(page.getParent() instanceof androidx.viewpager.widget.ViewPager)) {
            page = (View) page.getParent();
        }
        page.findViewById(com.renvenia.zhongxinvideo.R.id.flbAction).performClick();
        Intent next = shadowOf(player).getNextStartedActivity();
        assertTrue(next == null || !next.getComponent().getClassName().equals(com.zx.zxjy.activity.ActivityCourseNodeAdd.class.getName()));
        assertEquals("还没开始听课呦!", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** Another course opened in the same player plays its own free lesson once it has loaded. */
    @Test
    public void anotherCourseOpenedInThePlayerPlaysItsLesson() {
        ActivityCoursePlayer player = open("2");
        player.onNewIntent(new Intent(app, ActivityCoursePlayer.class).putExtra("key_data", "1"));
        Backend.idleUntil(() -> player.currentVideo != null);
        assertEquals("1", player.currentVideo.getVideoId());
        assertTrue(player.binding.videoPlayer.getCurrentPlayer().getUrl().endsWith("/media/lesson-1.mp4"));
    }

    /** 购买 on a course not bought opens the payment of its order; once the order is paid the course reads bought and its locked lessons play. */
    @Test
    public void aPaidOrderUnlocksItsCourse() {
        ActivityCoursePlayer player = open("1");
        player.binding.bottomBar.btnBuy.performClick();
        Backend.idleUntil(() -> shadowOf(player).peekNextStartedActivityForResult() != null);
        Intent pay = shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityPay.class.getName(), pay.getComponent().getClassName());
        Issued.order(server, pay.getStringExtra("key_data")).put("payState", 1);

        ActivityCoursePlayer again = open("1");
        assertEquals(View.GONE, again.binding.bottomBar.btnBuy.getVisibility());
        again.chapterAdapter.getOnItemClickListener().onItemClick(again.chapterAdapter, null, position(again, "2"));
        assertEquals(View.GONE, again.binding.buyTipLayout.getVisibility());
    }

    /** The user's stored record of a lesson (Course/QueryStudyRecords). */
    private com.alibaba.fastjson.JSONObject record(String videoId) {
        try {
            return Backend.post(server, "Course/QueryStudyRecords", "{\"param\":{\"videoId\":\"" + videoId + "\"},\"page\":{\"pageNo\":1,\"pageSize\":1}}",
                    user.getString("accessToken")).getJSONArray("value").getJSONObject(0);
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    /**
     * A bought course plays every lesson: the one its record left off at, from there, and a picked
     * one never watched, from its start; the record keeps the position reached, finished only at
     * the end. C4: the two notes written on it are both on its 笔记 tab.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void boughtCoursePlaysThePickedLessonAndKeepsItsProgress() throws Exception {
        // lesson 9 was watched to 120 s before
        Backend.post(server, "Course/AddVideoRecord", "{\"param\":{\"videoId\":\"9\",\"videoType\":2,\"studyTime\":120,\"totalTime\":2040}}", user.getString("accessToken"));
        for (String note : new String[]{"借贷必相等", "有借必有贷"}) {
            Backend.post(server, "Note/Save", "{\"param\":{\"videoId\":\"9\",\"content\":\"" + note + "\"}}", user.getString("accessToken"));
        }
        ActivityCoursePlayer player = open("2");
        player.binding.tabLayout.getTabAt(2).select();
        Backend.idleUntil(() -> player.noteAdapter.getData().size() == 2);
        Backend.rowsShown(player.noteRecyclerView, 2);
        assertEquals(View.GONE, player.binding.previewPlayer.getVisibility());
        assertEquals(View.GONE, player.binding.bottomBar.btnBuy.getVisibility());
        assertEquals(View.VISIBLE, player.binding.bottomBar.btnDownload.getVisibility());
        assertEquals("9", player.currentVideo.getVideoId());
        Backend.idleUntil(() -> player.binding.videoPlayer.getCurrentState() == 2);
        // resumed at 119 s; the clock the wait idles on may have run on a little since
        long resumedAt = player.binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        assertTrue(resumedAt >= 119000 && resumedAt < 120000);

        int lesson = position(player, "10");
        VideoInfo video = (VideoInfo) ((VideoItem) player.chapterAdapter.getItem(lesson)).getData();
        player.chapterAdapter.getOnItemClickListener().onItemClick(player.chapterAdapter, null, lesson);
        assertEquals(View.GONE, player.binding.buyTipLayout.getVisibility());
        Backend.idleUntil(() -> player.currentVideo == video && player.binding.videoPlayer.getCurrentState() == 2);
        assertTrue(player.binding.videoPlayer.getCurrentPlayer().getUrl().endsWith("/media/lesson-10.mp4"));
        assertEquals(2100000, player.binding.videoPlayer.getDuration());

        // five minutes watched, then paused
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        player.binding.videoPlayer.getStartButton().performClick();
        Backend.idleUntil(() -> record("10").getIntValue("studyTime") == 300);
        assertEquals(2100, record("10").getIntValue("totalTime"));
        assertEquals(0, record("10").getIntValue("status"));
        // played on to its end
        player.binding.videoPlayer.getStartButton().performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(30));
        Backend.idleUntil(() -> record("10").getIntValue("status") == 1);
        assertEquals(2100, record("10").getIntValue("studyTime"));
        // the 讲义 tab: the first chapter expanded, its lesson's handout tapped loads in the panel
        player.binding.tabLayout.getTabAt(3).select();
        Backend.idleUntil(() -> player.techView.binding.rcvBook.getChildCount() > 0);
        player.techView.binding.rcvBook.getChildAt(0).findViewById(com.th.kjjl.R.id.ll_chapter).performClick();
        Backend.idleUntil(() -> player.techView.binding.rcvBook.getChildAt(0).findViewById(com.th.kjjl.R.id.ll_file_list) != null);
        ((TechItemView) ((ViewGroup) player.techView.binding.rcvBook.getChildAt(0).findViewById(com.th.kjjl.R.id.ll_file_list)).getChildAt(0)).getBtn().performClick();
        assertTrue(shadowOf((android.webkit.WebView) player.techView.binding.webContainer.getChildAt(0)).getLastLoadedUrl().endsWith("/media/handout-7.pdf"));
    }

    /**
     * A live session's study record is not a lesson's of the same id: the replay of live session 4
     * watched to its end, and session 2 of live 1 on air watched, leave course 1's lesson 4 unlearnt,
     * and the course opens on its free first lesson, not on its locked lesson 2.
     */
    @Test
    @org.robolectric.annotation.Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void liveSessionsWatchedAreNotTheLessonsOfTheirIds() throws Exception {
        // as the live player records them: videoType 1, the live as the course
        Backend.post(server, "Live/CheckFlag", "{\"param\":{\"courseId\":\"2\",\"videoID\":\"4\",\"videoType\":1,\"studyTime\":3600,\"totalTime\":3600,\"status\":1}}", user.getString("accessToken"));
        Backend.post(server, "Live/CheckFlag", "{\"param\":{\"courseId\":\"1\",\"videoID\":\"2\",\"videoType\":1,\"studyTime\":600,\"totalTime\":0,\"status\":0}}", user.getString("accessToken"));
        ActivityCoursePlayer player = open("1");
        assertEquals("1", player.currentVideo.getVideoId());
        View row = player.listRecyclerView.getLayoutManager().findViewByPosition(position(player, "4"));
        assertEquals("已学:0.0%", ((android.widget.TextView) row.findViewById(com.renvenia.zhongxinvideo.R.id.tvProgress)).getText().toString());
    }

    /**
     * D1/D2: the download button of a bought course (storage granted) opens its lesson list; two
     * lessons tapped there download, the main screen under it marks them finished, the download
     * center's list of the course shows both and one plays offline.
     */
    @Test
    public void boughtCourseLessonsDownloadAndPlayOffline() throws Exception {
        // as the splash screen does; Aria queues nothing without these permissions (Robolectric
        // grants none by itself)
        LitePal.initialize(app);
        org.robolectric.Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.INTERNET);
        // Aria checks the free space, of which Robolectric reports none by itself
        org.robolectric.shadows.ShadowStatFs.registerStats(app.getExternalFilesDir(null).getParentFile(), 1 << 20, 1 << 19, 1 << 19);
        // the main screen takes Aria's "download complete" and marks the record
        org.robolectric.android.controller.ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class).setup();
        ActivityCoursePlayer player = open("2");
        player.binding.bottomBar.btnDownload.performClick();
        Intent next = org.robolectric.Shadows.shadowOf(player).getNextStartedActivity();
        assertEquals(ActivityDownloadCourse.class.getName(), next.getComponent().getClassName());
        ActivityDownloadCourse lessons = Robolectric.buildActivity(ActivityDownloadCourse.class, next).setup().get();
        List<String> urls = new java.util.ArrayList<>();
        for (int row = 0; urls.size() < 2; row++) {
            if (lessons.adapter.getItemViewType(row) != 10) {
                urls.add(((VideoInfo) ((VideoItem) lessons.adapter.getItem(row)).getInfo()).getVideoUrl());
                lessons.adapter.getOnItemClickListener().onItemClick(lessons.adapter, null, row);
            }
        }
        String[] finished = {"owner = ? and courseId = ? and isFinish = 1 and encrypt = 1 and videoUrl in (?, ?)", user.getString("id"), "a2",
                urls.get(0), urls.get(1)};
        Backend.idleUntil(() -> LitePal.where(finished).count(DownLoadVideo.class) == 2);

        Intent list = new Intent(app, ActivityDownloadVideoList.class).putExtra("key_data", "a2");
        ActivityDownloadVideoList videos = Robolectric.buildActivity(ActivityDownloadVideoList.class, list).setup().get();
        Backend.idleUntil(() -> videos.adapter.getData().stream().filter(v -> urls.contains(v.getVideoUrl())).count() == 2);
        // shown under its title, not in a 0-px include
        assertTrue(videos.binding.listLayout.recyclerView.isShown() && videos.binding.listLayout.recyclerView.getHeight() > 0);
        int row = 0;
        while (!urls.get(1).equals(videos.adapter.getItem(row).getVideoUrl())) {
            row++;
        }
        videos.adapter.getOnItemClickListener().onItemClick(videos.adapter, null, row);
        ActivityVideoPlayer offline = Robolectric.buildActivity(ActivityVideoPlayer.class,
                org.robolectric.Shadows.shadowOf(videos).getNextStartedActivity()).setup().get();
        Backend.idleUntil(() -> offline.binding.videoPlayer.getUrl() != null);
        // the downloaded lesson, decrypted to play
        byte[] file = java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(java.net.URI.create(offline.binding.videoPlayer.getUrl())));
        assertEquals("ftyp", new String(file, 4, 4, java.nio.charset.StandardCharsets.US_ASCII));
        main.destroy();
    }
}
