/*
 * Checks that liking a short video twice counts a single like. The test signs in through the
 * backend to get an access token and queries the short-video list. It opens the player with the
 * first video as JSON and its type id, the same extras the list passes. It taps the first row's
 * praise icon twice, waiting after each tap for the "已点赞" toast, then reads the video back from
 * the server.
 */
package com.zx.zxjy.activity.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.testsupport.Backend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.ScreenTest;

/**
 * Short videos (H4), opened as the home tab's short-video list opens them: a like tapped twice
 * is counted once.
 */
@RunWith(RobolectricTestRunner.class)
public class ShortVideoPlayerTest extends ScreenTest {

    @Test
    public void aLikeIsCountedOnce() throws Exception {
        String token = Backend.signIn(app, server, "13800000001", "study123").getString("accessToken");
        JSONObject video = Backend.post(server, "ShortVideo/Query", "{\"param\":{}}", token).getJSONArray("value").getJSONObject(0);
        ActivityShortVideoPlayer screen = open(ActivityShortVideoPlayer.class, new Intent(app, ActivityShortVideoPlayer.class)
                .putExtra("key_data", video.toJSONString()).putExtra("key_type", video.getString("videoTypeId")));
        Backend.idleUntil(() -> screen.binding.recyclerView.getChildCount() > 0);
        for (int tap = 0; tap < 2; tap++) {
            // The toast record is cleared before each tap, so the second wait cannot pass on the
            // toast left by the first tap.
            ShadowToast.reset();
            screen.binding.recyclerView.getChildAt(0).findViewById(com.renvenia.zhongxinvideo.R.id.ivPraise).performClick();
            Backend.idleUntil(() -> "已点赞".equals(ShadowToast.getTextOfLatestToast()));
        }
        JSONObject liked = Backend.post(server, "ShortVideo/Get", "{\"param\":\"" + video.getString("id") + "\"}", token);
        assertTrue(liked.getBooleanValue("isPraise"));
        // After two taps the server reports the video as liked with a count of 1, not 2.
        assertEquals(1, liked.getIntValue("praiseNum"));
    }
}
