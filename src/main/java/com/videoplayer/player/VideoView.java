package com.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

import com.lanretor.component.ErrorView;
import com.lanretor.component.LiveControlView;
import com.lanretor.component.PrepareView;
import com.lanretor.component.TitleView;

import com.dueeeke.videoplayer.controller.BaseVideoController;

/**
 * The app's video player: DKPlayer's player view with the two controllers it builds for itself, one for
 * a live stream (C) and one for a recorded video (D), each with a title bar, a cover with a play
 * button and an error page with a retry button.
 */
public class VideoView extends com.dueeeke.videoplayer.player.VideoView {

    /** Told when the error page's retry button is pressed. */
    public interface OnRetryListener {
        void onRetry();
    }

    /** Told when playing fails, with the play state it fails in. */
    public interface OnPlayerErrorListener {
        void onPlayerError(int playState);
    }

    private BaseVideoController controller;
    private TitleView titleView;
    private PrepareView prepareView;
    private LiveControlView liveControlView;
    private OnRetryListener onRetryListener;
    private OnPlayerErrorListener onPlayerErrorListener;
    private String title;

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Builds and sets the controller of a live stream: title, cover, error page, live bar. */
    public void C(Context context) {
        liveControlView = new LiveControlView(context);
        buildController(context);
        controller.addControlComponent(liveControlView);
    }

    /** Builds and sets the controller of a recorded video: title, cover, error page. */
    public void D(Context context) {
        liveControlView = null;
        buildController(context);
    }

    private void buildController(Context context) {
        controller = new BaseVideoController(context) {
            @Override
            protected int getLayoutId() {
                return 0;
            }
        };
        prepareView = new PrepareView(context);
        titleView = new TitleView(context);
        titleView.setTitle(title);
        ErrorView errorView = new ErrorView(context);
        errorView.setOnRetryClick(() -> {
            if (onRetryListener != null) {
                onRetryListener.onRetry();
            } else {
                start();
            }
        });
        controller.addControlComponent(prepareView, titleView, errorView);
        setVideoController(controller);
    }

    public BaseVideoController getController() {
        return controller;
    }

    public TitleView getTitleView() {
        return titleView;
    }

    public PrepareView getPrepareView() {
        return prepareView;
    }

    /** The live bar, or null when the controller is the recorded video's. */
    public LiveControlView getLiveControlView() {
        return liveControlView;
    }

    public void setTitle(String title) {
        this.title = title;
        if (titleView != null) {
            titleView.setTitle(title);
        }
    }

    public void setOnRetryListener(OnRetryListener listener) {
        this.onRetryListener = listener;
    }

    public void setOnPlayerErrorListener(OnPlayerErrorListener listener) {
        this.onPlayerErrorListener = listener;
    }

    @Override
    protected void setPlayState(int playState) {
        super.setPlayState(playState);
        if (playState == STATE_ERROR && onPlayerErrorListener != null) {
            onPlayerErrorListener.onPlayerError(playState);
        }
    }
}
