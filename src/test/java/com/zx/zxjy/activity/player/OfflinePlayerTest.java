/*
 * Checks offline playback of a downloaded video whose file is stored encrypted. Before each test
 * the LitePal store is set up, the backend is started and a student signs in; after it the backend
 * is stopped. The test saves a DownLoadVideo record flagged as encrypted and writes known bytes to
 * the path the player gives for it, then encrypts them. It then opens the player with the record's
 * id and checks the file and the flag on opening and again after back is pressed.
 */
package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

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
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import backend.Server;
import crypto.FileEncryptor;

/**
 * Watching a downloaded video offline (D2): the stored file is decrypted to play, playback resumes
 * from the saved position, and leaving the player saves the position and encrypts the file again.
 */
@RunWith(RobolectricTestRunner.class)
public class OfflinePlayerTest {
    private Server server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // LitePal must be initialised before the record's save() and the LitePal.find lookups
        // below can reach the database.
        LitePal.initialize(app);
        server = Backend.start();
        Backend.signIn(app, server, "13800000001", "study123");
    }

    @After
    public void tearDown() {
        Backend.stop(server);
    }

    @Test
    public void encryptedDownloadPlaysFromItsPositionAndIsLockedAgainOnLeaving() throws Exception {
        DownLoadVideo video = new DownLoadVideo();
        video.setCourseId("a2");
        video.setVideoId("7");
        video.setVideoName("经济法概述");
        video.setVideoUrl("https://media.example/lesson-7.mp4");
        video.setPosition(30000);
        video.setDuration(60000);
        video.setEncrypt(1);
        video.save();
        // The activity is only built here, never created, so its context is set by hand before
        // getVideoPath works out where the record's file lives.
        ActivityVideoPlayer probe = Robolectric.buildActivity(ActivityVideoPlayer.class).get();
        probe.context = app;
        File file = new File(probe.getVideoPath(video));
        file.getParentFile().mkdirs();
        byte[] plain = "ftypmp42 offline lesson".getBytes(StandardCharsets.UTF_8);
        Files.write(file.toPath(), plain);
        // The file now holds the encrypted bytes and the record says encrypt 1, which is the state
        // the player is expected to undo when it opens.
        assertTrue(new FileEncryptor().crypt(file.getAbsolutePath()));

        Intent intent = new Intent(app, ActivityVideoPlayer.class).putExtra("key_data", video.getId()).putExtra("key_obj", 0);
        ActivityController<ActivityVideoPlayer> controller = Robolectric.buildActivity(ActivityVideoPlayer.class, intent).setup();
        ActivityVideoPlayer player = controller.get();
        Backend.idleUntil(() -> player.binding.videoPlayer.getUrl() != null);

        // Opening the player has restored the same bytes in place, and the record's flag has
        // dropped to 0.
        assertArrayEquals(plain, Files.readAllBytes(file.toPath()));
        assertEquals(0, LitePal.find(DownLoadVideo.class, video.getId()).getEncrypt());
        long at = player.binding.videoPlayer.getGSYVideoManager().getCurrentPosition();
        // The record saved 30000 as its position, so playback starts there; the bound of 31000
        // leaves room for the player having moved on a little.
        assertTrue("resumed at " + at, at >= 30000 && at < 31000);
        // The path is built from the record's course id a2 and video id 7.
        assertTrue(player.binding.videoPlayer.getUrl().endsWith("/.a2/7.mp4"));

        player.onBackPressed();
        // Leaving the player has encrypted the file again and set the flag back to 1.
        assertFalse(java.util.Arrays.equals(plain, Files.readAllBytes(file.toPath())));
        assertEquals(1, LitePal.find(DownLoadVideo.class, video.getId()).getEncrypt());
        assertEquals(Activity.RESULT_OK, shadowOf(player).getResultCode());
    }
}
