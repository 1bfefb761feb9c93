/*
 * Checks that Robolectric's start of the application leaves the main-process setup in place: the
 * instance registered as BaseApplication's, the Exo player and cache managers chosen, and the
 * download client holding the application as its context.
 */
package com.zx.zxjy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.fenterex.app.librarycore.BaseApplication;
import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.th.kjjl.utils.download.DownLoadClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;
import tv.danmaku.ijk.media.exo2.ExoPlayerCacheManager;

@RunWith(RobolectricTestRunner.class)
public class MyAppliactionTest {

    @Test
    public void onCreateSetsUpTheMainProcess() {
        // Robolectric creates the manifest's application and runs its onCreate, as Android does.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyAppliaction);
        // assertSame demands the very instance, not an equal one.
        assertSame(RuntimeEnvironment.getApplication(), BaseApplication.getApplication());
        // the video player kernel and its cache, and the downloader, are set up
        assertEquals(Exo2PlayerManager.class, PlayerFactory.getPlayManager().getClass());
        assertEquals(ExoPlayerCacheManager.class, CacheFactory.getCacheManager().getClass());
        // The downloader must hold the application object itself.
        assertSame(RuntimeEnvironment.getApplication(), DownLoadClient.getInstance().getContext());
    }
}
