/*
 * Stand-in for DKVideoPlayer 3.0.x (com.github.dueeeke.dkplayer:dkplayer-java, JitPack only, not
 * served here): BaseVideoView, the player view. It keeps the url, the play state (idle,
 * preparing, prepared, playing, paused, ...) and the player state (normal or full screen), hands
 * both to its controller and its OnStateChangeListeners, and moves itself into the window's decor
 * view for full screen. It decodes nothing: once started it reports prepared and playing on the
 * main looper, its position follows the clock at the set speed, and its duration is unknown (0).
 */
package com.dueeeke.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.controller.BaseVideoController;
import com.dueeeke.videoplayer.controller.MediaPlayerControl;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class BaseVideoView extends FrameLayout implements MediaPlayerControl {
    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int STATE_BUFFERING = 6;
    public static final int STATE_BUFFERED = 7;
    public static final int STATE_START_ABORT = 8;

    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;
    public static final int PLAYER_TINY_SCREEN = 12;

    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    public static class SimpleOnStateChangeListener implements OnStateChangeListener {
        @Override
        public void onPlayerStateChanged(int playerState) {
        }

        @Override
        public void onPlayStateChanged(int playState) {
        }
    }

    protected final FrameLayout mPlayerContainer;
    protected BaseVideoController mVideoController;
    protected String mUrl;
    protected Map<String, String> mHeaders;
    protected int mCurrentPlayState = STATE_IDLE;
    protected boolean mIsFullScreen;
    protected long mCurrentPosition;
    private long mStartedAt;
    private float mSpeed = 1f;
    private final List<OnStateChangeListener> mOnStateChangeListeners = new ArrayList<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPlayerContainer = new FrameLayout(context);
        mPlayerContainer.setBackgroundColor(0xFF000000);
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        setUrl(url, null);
    }

    public void setUrl(String url, Map<String, String> headers) {
        mUrl = url;
        mHeaders = headers;
    }

    public void setVideoController(BaseVideoController controller) {
        mPlayerContainer.removeView(mVideoController);
        mVideoController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
            if (controller.getParent() instanceof ViewGroup) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            mPlayerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    @Override
    public void start() {
        if (mCurrentPlayState == STATE_IDLE || mCurrentPlayState == STATE_START_ABORT
                || mCurrentPlayState == STATE_ERROR || mCurrentPlayState == STATE_PLAYBACK_COMPLETED) {
            startPrepare();
        } else if (isInPlaybackState() && mCurrentPlayState != STATE_PLAYING) {
            startClock();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Without a url nothing starts, as in DK (prepareDataSource fails). */
    protected void startPrepare() {
        if (TextUtils.isEmpty(mUrl)) {
            return;
        }
        setPlayState(STATE_PREPARING);
        setPlayerState(isFullScreen() ? PLAYER_FULL_SCREEN : PLAYER_NORMAL);
        String url = mUrl;
        // Unlike the real player, which waits for its decoder to report that it is prepared, this
        // post stands in for that callback and moves straight to prepared and playing. It is
        // dropped if release() cleared the handler, the state left STATE_PREPARING, or a different
        // url was set before it ran.
        mMainHandler.post(() -> {
            if (mCurrentPlayState != STATE_PREPARING || !TextUtils.equals(url, mUrl)) {
                return;
            }
            setPlayState(STATE_PREPARED);
            startClock();
            setPlayState(STATE_PLAYING);
        });
    }

    private void startClock() {
        mStartedAt = SystemClock.uptimeMillis();
    }

    @Override
    public void pause() {
        if (mCurrentPlayState == STATE_PLAYING || mCurrentPlayState == STATE_BUFFERING
                || mCurrentPlayState == STATE_BUFFERED) {
            mCurrentPosition = getCurrentPosition();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mCurrentPlayState == STATE_PAUSED) {
            startClock();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (mCurrentPlayState == STATE_IDLE) {
            return;
        }
        mMainHandler.removeCallbacksAndMessages(null);
        mCurrentPosition = 0;
        setPlayState(STATE_IDLE);
    }

    @Override
    public void replay(boolean resetPosition) {
        if (resetPosition) {
            mCurrentPosition = 0;
        }
        startPrepare();
    }

    @Override
    public long getDuration() {
        return 0;
    }

    @Override
    public long getCurrentPosition() {
        if (mCurrentPlayState == STATE_PLAYING) {
            // The clock never stops at an end, and nothing in this stub sets
            // STATE_PLAYBACK_COMPLETED, STATE_BUFFERING or STATE_ERROR. Unlike a real player, it
            // therefore never leaves STATE_PLAYING on its own.
            return mCurrentPosition + (long) ((SystemClock.uptimeMillis() - mStartedAt) * mSpeed);
        }
        return mCurrentPosition;
    }

    @Override
    public void seekTo(long pos) {
        if (isInPlaybackState()) {
            // Only the clock base moves here, and there is no upper bound because the duration is
            // always 0. The real view instead seeks the media player within the stream.
            mCurrentPosition = Math.max(0, pos);
            startClock();
        }
    }

    @Override
    public boolean isPlaying() {
        return mCurrentPlayState == STATE_PLAYING;
    }

    @Override
    public int getBufferedPercentage() {
        // This is a fixed 0 in this stub. The library returns the media player's buffered
        // percentage.
        return 0;
    }

    protected boolean isInPlaybackState() {
        return mCurrentPlayState != STATE_ERROR && mCurrentPlayState != STATE_IDLE
                && mCurrentPlayState != STATE_PREPARING && mCurrentPlayState != STATE_START_ABORT
                && mCurrentPlayState != STATE_PLAYBACK_COMPLETED;
    }

    @Override
    public void setSpeed(float speed) {
        if (isInPlaybackState()) {
            mCurrentPosition = getCurrentPosition();
            startClock();
            mSpeed = speed;
        }
    }

    @Override
    public float getSpeed() {
        return isInPlaybackState() ? mSpeed : 1f;
    }

    public int getCurrentPlayState() {
        return mCurrentPlayState;
    }

    /** Full screen: the player's content moves into the activity's decor view. */
    @Override
    public void startFullScreen() {
        if (mIsFullScreen) {
            return;
        }
        ViewGroup decorView = getDecorView();
        if (decorView == null) {
            return;
        }
        // Unlike DKVideoPlayer, which also hides the system bars when it enters full screen, this
        // stub only moves the container into the decor view and reports PLAYER_FULL_SCREEN.
        mIsFullScreen = true;
        removeView(mPlayerContainer);
        decorView.addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    @Override
    public void stopFullScreen() {
        if (!mIsFullScreen) {
            return;
        }
        ViewGroup decorView = getDecorView();
        if (decorView != null) {
            decorView.removeView(mPlayerContainer);
        }
        mIsFullScreen = false;
        addView(mPlayerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    @Override
    public boolean isFullScreen() {
        return mIsFullScreen;
    }

    private ViewGroup getDecorView() {
        Context context = getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (!(context instanceof Activity)) {
            return null;
        }
        return (ViewGroup) ((Activity) context).getWindow().getDecorView();
    }

    public boolean onBackPressed() {
        return mVideoController != null && mVideoController.onBackPressed();
    }

    protected void setPlayState(int playState) {
        mCurrentPlayState = playState;
        if (mVideoController != null) {
            mVideoController.setPlayState(playState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayStateChanged(playState);
        }
    }

    protected void setPlayerState(int playerState) {
        if (mVideoController != null) {
            mVideoController.setPlayerState(playerState);
        }
        for (OnStateChangeListener listener : new ArrayList<>(mOnStateChangeListeners)) {
            listener.onPlayerStateChanged(playerState);
        }
    }

    /** Replaces the listeners with this one. */
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        mOnStateChangeListeners.clear();
        mOnStateChangeListeners.add(listener);
    }
}
