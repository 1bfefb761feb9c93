/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * the shared playback manager. It makes the engine (PlayerFactory) and the cache (CacheFactory),
 * hands the player to the init listener, and reports the engine's events to the listening view.
 * Nothing is decoded.
 */
package com.shuyu.gsyvideoplayer;

import android.content.Context;
import android.os.Message;
import android.view.Surface;

import com.shuyu.gsyvideoplayer.cache.CacheFactory;
import com.shuyu.gsyvideoplayer.cache.ICacheManager;
import com.shuyu.gsyvideoplayer.listener.GSYMediaPlayerListener;
import com.shuyu.gsyvideoplayer.listener.IPlayerInitSuccessListener;
import com.shuyu.gsyvideoplayer.model.GSYModel;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.player.BasePlayerManager;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public abstract class GSYVideoBaseManager implements IMediaPlayer.OnPreparedListener, IMediaPlayer.OnCompletionListener,
        IMediaPlayer.OnBufferingUpdateListener, IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnErrorListener,
        IMediaPlayer.OnVideoSizeChangedListener, IMediaPlayer.OnInfoListener {

    protected Context context;
    protected WeakReference<GSYMediaPlayerListener> listener;
    protected WeakReference<GSYMediaPlayerListener> lastListener;
    protected List<VideoOptionModel> optionModelList;
    protected IPlayerManager playerManager;
    protected ICacheManager cacheManager;
    protected IPlayerInitSuccessListener mPlayerInitSuccessListener;
    protected String playTag = "";
    protected int playPosition = -22;
    protected int currentVideoWidth;
    protected int currentVideoHeight;
    protected int bufferPoint;
    protected boolean needMute;

    public void initContext(Context context) {
        this.context = context.getApplicationContext();
    }

    public GSYMediaPlayerListener listener() {
        return listener == null ? null : listener.get();
    }

    public GSYMediaPlayerListener lastListener() {
        return lastListener == null ? null : lastListener.get();
    }

    public void setListener(GSYMediaPlayerListener listener) {
        this.listener = listener == null ? null : new WeakReference<>(listener);
    }

    public void setLastListener(GSYMediaPlayerListener lastListener) {
        this.lastListener = lastListener == null ? null : new WeakReference<>(lastListener);
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    public IPlayerInitSuccessListener getPlayerPreparedSuccessListener() {
        return mPlayerInitSuccessListener;
    }

    public void setPlayerInitSuccessListener(IPlayerInitSuccessListener listener) {
        mPlayerInitSuccessListener = listener;
    }

    /**
     * The stub runs the whole prepare on the calling thread and returns after prepareAsync,
     * whereas the library posts this work as a message to its own handler thread.
     */
    public void prepare(String url, Map<String, String> mapHeadData, boolean loop, float speed, boolean cache, File cachePath, String overrideExtension) {
        if (url == null || url.isEmpty()) {
            return;
        }
        releaseMediaPlayer();
        GSYModel model = new GSYModel(url, mapHeadData, loop, speed, cache, cachePath, overrideExtension);
        currentVideoWidth = 0;
        currentVideoHeight = 0;
        playerManager = PlayerFactory.getPlayManager();
        if (playerManager instanceof BasePlayerManager) {
            ((BasePlayerManager) playerManager).setPlayerInitSuccessListener(mPlayerInitSuccessListener);
        }
        // The stub CacheFactory returns null until a cache class is set, so the engine may get no
        // cache manager here, whereas the library's factory falls back to ProxyCacheManager.
        cacheManager = CacheFactory.getCacheManager();
        Message msg = Message.obtain();
        msg.obj = model;
        playerManager.initVideoPlayer(context, msg, optionModelList, cacheManager);
        playerManager.setNeedMute(needMute);
        IMediaPlayer mediaPlayer = playerManager.getMediaPlayer();
        mediaPlayer.setOnCompletionListener(this);
        mediaPlayer.setOnBufferingUpdateListener(this);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setOnPreparedListener(this);
        mediaPlayer.setOnSeekCompleteListener(this);
        mediaPlayer.setOnErrorListener(this);
        mediaPlayer.setOnInfoListener(this);
        mediaPlayer.setOnVideoSizeChangedListener(this);
        try {
            mediaPlayer.prepareAsync();
        } catch (IllegalStateException e) {
            onError(mediaPlayer, IMediaPlayer.MEDIA_ERROR_IO, 0);
        }
    }

    public void releaseMediaPlayer() {
        if (playerManager != null) {
            playerManager.release();
            playerManager = null;
        }
        if (cacheManager != null) {
            cacheManager.release();
            cacheManager = null;
        }
        bufferPoint = 0;
    }

    public void setDisplay(Surface holder) {
        if (playerManager != null) {
            Message msg = Message.obtain();
            msg.obj = holder;
            playerManager.showDisplay(msg);
        }
    }

    public void releaseSurface(Surface surface) {
        if (playerManager != null) {
            playerManager.releaseSurface();
        }
    }

    /**
     * This callback and the other engine callbacks below reach the listener on whatever thread the
     * engine calls from, whereas the library first posts each one to the main thread.
     */
    @Override
    public void onPrepared(IMediaPlayer mp) {
        if (listener() != null) {
            listener().onPrepared();
        }
    }

    @Override
    public void onCompletion(IMediaPlayer mp) {
        if (listener() != null) {
            listener().onAutoCompletion();
        }
    }

    @Override
    public void onBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPoint = percent;
        if (listener() != null) {
            listener().onBufferingUpdate(percent);
        }
    }

    @Override
    public void onSeekComplete(IMediaPlayer mp) {
        if (listener() != null) {
            listener().onSeekComplete();
        }
    }

    @Override
    public boolean onError(IMediaPlayer mp, int what, int extra) {
        if (listener() != null) {
            listener().onError(what, extra);
        }
        return true;
    }

    @Override
    public boolean onInfo(IMediaPlayer mp, int what, int extra) {
        if (listener() != null) {
            listener().onInfo(what, extra);
        }
        return false;
    }

    @Override
    public void onVideoSizeChanged(IMediaPlayer mp, int width, int height, int sarNum, int sarDen) {
        currentVideoWidth = mp.getVideoWidth();
        currentVideoHeight = mp.getVideoHeight();
        if (listener() != null) {
            listener().onVideoSizeChanged();
        }
    }

    public IPlayerManager getPlayer() {
        return playerManager;
    }

    public IMediaPlayer getMediaPlayer() {
        return playerManager != null ? playerManager.getMediaPlayer() : null;
    }

    public void start() {
        if (playerManager != null) {
            playerManager.start();
        }
    }

    public void stop() {
        if (playerManager != null) {
            playerManager.stop();
        }
    }

    public void pause() {
        if (playerManager != null) {
            playerManager.pause();
        }
    }

    public void seekTo(long time) {
        if (playerManager != null) {
            playerManager.seekTo(time);
        }
    }

    public boolean isPlaying() {
        return playerManager != null && playerManager.isPlaying();
    }

    public long getCurrentPosition() {
        return playerManager != null ? playerManager.getCurrentPosition() : 0;
    }

    public long getDuration() {
        return playerManager != null ? playerManager.getDuration() : 0;
    }

    public int getBufferedPercentage() {
        return playerManager != null ? playerManager.getBufferedPercentage() : 0;
    }

    public long getNetSpeed() {
        return playerManager != null ? playerManager.getNetSpeed() : 0;
    }

    public void setSpeed(float speed, boolean soundTouch) {
        if (playerManager != null) {
            playerManager.setSpeed(speed, soundTouch);
        }
    }

    public void setSpeedPlaying(float speed, boolean soundTouch) {
        if (playerManager != null) {
            playerManager.setSpeedPlaying(speed, soundTouch);
        }
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
        if (playerManager != null) {
            playerManager.setNeedMute(needMute);
        }
    }

    public int getCurrentVideoWidth() {
        return currentVideoWidth;
    }

    public int getCurrentVideoHeight() {
        return currentVideoHeight;
    }

    public void setCurrentVideoWidth(int currentVideoWidth) {
        this.currentVideoWidth = currentVideoWidth;
    }

    public void setCurrentVideoHeight(int currentVideoHeight) {
        this.currentVideoHeight = currentVideoHeight;
    }

    public int getVideoSarNum() {
        return playerManager != null ? playerManager.getVideoSarNum() : 1;
    }

    public int getVideoSarDen() {
        return playerManager != null ? playerManager.getVideoSarDen() : 1;
    }

    public String getPlayTag() {
        return playTag;
    }

    public void setPlayTag(String playTag) {
        this.playTag = playTag;
    }

    public int getPlayPosition() {
        return playPosition;
    }

    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean cachePreview(Context context, File cacheDir, String url) {
        ICacheManager cache = cacheManager != null ? cacheManager : CacheFactory.getCacheManager();
        return cache != null && cache.cachePreview(context, cacheDir, url);
    }

    public void clearCache(Context context, File cacheDir, String url) {
        ICacheManager cache = cacheManager != null ? cacheManager : CacheFactory.getCacheManager();
        if (cache != null) {
            cache.clearCache(context, cacheDir, url);
        }
    }

    /** Clears what the cache keeps for every url. */
    public void clearAllDefaultCache(Context context) {
        clearCache(context, null, null);
    }
}
