package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import com.zx.zxjy.testsupport.Backend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.binding.PlayerPageBinding;
import backend.Server;

/**
 * Watching a live class (L3), opened as the live lists and the study tab open it (key_data = the
 * live course, key_obj = the session): a free session of a course the user has not bought plays,
 * from the live stream while the session is on.
 */
@RunWith(RobolectricTestRunner.class)
public class LivePlayerTest {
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
        server.stop();
    }

    @Test
    public void freeSessionOnAirPlaysItsStream() {
        Intent intent = new Intent(app, ActivityLivePlayer.class).putExtra("key_data", "1").putExtra("key_obj", "2");
        ActivityLivePlayer player = Robolectric.buildActivity(ActivityLivePlayer.class, intent).setup().get();
        Backend.idleUntil(() -> player.liveInfo != null && player.currentVideo != null
                && ((PlayerPageBinding) player.binding).sampleVideo.getCurrentPlayer().getUrl() != null);
        assertEquals("2", player.currentVideo.getId());
        assertTrue(((PlayerPageBinding) player.binding).sampleVideo.getCurrentPlayer().getUrl().endsWith("/media/live-2.flv"));
    }
}
