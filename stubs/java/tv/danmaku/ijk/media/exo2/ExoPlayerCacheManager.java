/*
 * Stand-in for GSYVideoPlayer's gsyVideoPlayer-exo2 ExoPlayerCacheManager, which no registry
 * serves: the player reads its url directly (nothing is downloaded or cached here).
 */
package tv.danmaku.ijk.media.exo2;

import android.content.Context;
import android.net.Uri;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class ExoPlayerCacheManager implements ICacheManager {
    @Override
    public void doCacheLogic(Context context, IMediaPlayer mediaPlayer, String url, Map<String, String> header, File cachePath) {
        if (mediaPlayer instanceof IjkExo2MediaPlayer) {
            ((IjkExo2MediaPlayer) mediaPlayer).setCache(true);
            ((IjkExo2MediaPlayer) mediaPlayer).setCacheDir(cachePath);
        }
        try {
            mediaPlayer.setDataSource(context, Uri.parse(url), header);
        } catch (IOException e) {
            throw new IllegalArgumentException(url, e);
        }
    }

    @Override
    public void clearCache(Context context, File cachePath, String url) {
    }

    @Override
    public void release() {
    }

    /**
     * Always false, and clearCache removes nothing, whereas GSYVideoPlayer's ExoPlayer cache
     * manager reports and deletes the cached data of the url.
     */
    @Override
    public boolean hadCached() {
        return false;
    }

    @Override
    public boolean cachePreview(Context context, File cacheDir, String url) {
        return false;
    }
}
