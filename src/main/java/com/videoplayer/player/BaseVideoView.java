package com.videoplayer.player;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.media.PlaybackParams;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import controller.BaseVideoController;

/**
 * The player view of the app's video player (a fork of DKPlayer 3): a texture view that an
 * android MediaPlayer draws into, the controller on top, the play states (-1 error, 0 idle,
 * 1 preparing, 2 prepared, 3 playing, 4 paused, 5 completed) and the player states (10 in its
 * window, 11 full screen) that its listener and the controller's components follow.
 */
public class BaseVideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PREPARING = 1;
    public static final int STATE_PREPARED = 2;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;
    public static final int PLAYER_NORMAL = 10;
    public static final int PLAYER_FULL_SCREEN = 11;

    /** Told of every play state and player state change. */
    public interface OnStateChangeListener {
        void onPlayerStateChanged(int playerState);

        void onPlayStateChanged(int playState);
    }

    protected final FrameLayout playerContainer;
    protected BaseVideoController videoController;
    protected MediaPlayer mediaPlayer;
    private final TextureView textureView;
    private Surface surface;
    private OnStateChangeListener onStateChangeListener;
    private String url;
    private int playState = STATE_IDLE;
    private int playerState = PLAYER_NORMAL;
    private int bufferedPercentage;
    private float speed = 1f;

    public BaseVideoView(Context context) {
        this(context, null);
    }

    public BaseVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        playerContainer = new FrameLayout(context);
        playerContainer.setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
                surface = new Surface(texture);
                if (mediaPlayer != null) {
                    mediaPlayer.setSurface(surface);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture texture) {
            }
        });
        playerContainer.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /** Starts the video set by setUrl from the beginning, or goes on where it was paused. */
    public void start() {
        if (mediaPlayer != null && (playState == STATE_PREPARED || playState == STATE_PAUSED)) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
            return;
        }
        if (playState != STATE_IDLE && playState != STATE_PLAYBACK_COMPLETED && playState != STATE_ERROR) {
            return;
        }
        release();
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(mp -> {
            setPlayState(STATE_PREPARED);
            applySpeed();
            mp.start();
            setPlayState(STATE_PLAYING);
        });
        mediaPlayer.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        mediaPlayer.setOnBufferingUpdateListener((mp, percent) -> bufferedPercentage = percent);
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            onError(what);
            return true;
        });
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), android.net.Uri.parse(url));
            setPlayState(STATE_PREPARING);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            onError(MediaPlayer.MEDIA_ERROR_UNKNOWN);
        }
    }

    public void pause() {
        if (mediaPlayer != null && playState == STATE_PLAYING) {
            mediaPlayer.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (mediaPlayer != null && playState == STATE_PAUSED) {
            mediaPlayer.start();
            setPlayState(STATE_PLAYING);
        }
    }

    /** Lets the media player go and returns to the idle state. */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        bufferedPercentage = 0;
        if (playState != STATE_IDLE) {
            setPlayState(STATE_IDLE);
        }
    }

    /** Called when the media player fails; the error state is shown by the controller. */
    protected void onError(int what) {
        setPlayState(STATE_ERROR);
    }

    public void togglePlay() {
        if (playState == STATE_PLAYING) {
            pause();
        } else {
            start();
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public long getDuration() {
        return hasMedia() ? mediaPlayer.getDuration() : 0;
    }

    public long getCurrentPosition() {
        return hasMedia() ? mediaPlayer.getCurrentPosition() : 0;
    }

    public void seekTo(long position) {
        if (hasMedia()) {
            mediaPlayer.seekTo((int) position);
        }
    }

    public int getBufferedPercentage() {
        return bufferedPercentage;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
        if (hasMedia()) {
            applySpeed();
        }
    }

    private void applySpeed() {
        PlaybackParams params = mediaPlayer.getPlaybackParams().setSpeed(speed);
        mediaPlayer.setPlaybackParams(params);
    }

    private boolean hasMedia() {
        return mediaPlayer != null && playState >= STATE_PREPARED;
    }

    public int getCurrentPlayState() {
        return playState;
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    /** Puts the controller over the video, in place of the one set before. */
    public void setVideoController(BaseVideoController controller) {
        if (videoController != null) {
            playerContainer.removeView(videoController);
        }
        videoController = controller;
        if (controller != null) {
            if (controller.getParent() != null) {
                ((ViewGroup) controller.getParent()).removeView(controller);
            }
            controller.setMediaPlayer(this);
            playerContainer.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            controller.setPlayState(playState);
            controller.setPlayerState(playerState);
        }
    }

    /** Moves the player out of its window onto the whole screen of its activity. */
    public void startFullScreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || isFullScreen()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        removeView(playerContainer);
        decor.addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        setPlayerState(PLAYER_FULL_SCREEN);
    }

    /** Puts the player back into its window. */
    public void stopFullScreen() {
        Activity activity = findActivity(getContext());
        if (activity == null || !isFullScreen()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.removeView(playerContainer);
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        addView(playerContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setPlayerState(PLAYER_NORMAL);
    }

    public boolean isFullScreen() {
        return playerState == PLAYER_FULL_SCREEN;
    }

    protected void setPlayState(int state) {
        playState = state;
        if (videoController != null) {
            videoController.setPlayState(state);
        }
        if (onStateChangeListener != null) {
            onStateChangeListener.onPlayStateChanged(state);
        }
    }

    protected void setPlayerState(int state) {
        playerState = state;
        if (videoController != null) {
            videoController.setPlayerState(state);
        }
        if (onStateChangeListener != null) {
            onStateChangeListener.onPlayerStateChanged(state);
        }
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
