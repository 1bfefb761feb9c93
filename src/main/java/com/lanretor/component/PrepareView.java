/*
 * Stacks a center-cropped thumbnail, a centered play label and a hidden progress spinner over a
 * black background, forming the cover shown before playback starts. Only onPlayStateChanged among
 * the framework callbacks acts. Idle shows the cover with the play label, preparing swaps the
 * label for the spinner, and any other state hides the whole cover. A play click goes to the
 * OnClickPlayBtnListener when one is set, and otherwise to the ControlWrapper stored by attach. A
 * screen that sets the listener therefore takes over starting playback itself.
 */
package com.lanretor.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.BaseVideoView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * The cover over the player before the video starts: the video's picture with a play button, a
 * spinner while it loads. The play button starts the video, or tells the listener set by the
 * screen, which starts it itself.
 */
public class PrepareView extends FrameLayout implements IControlComponent {

    /** Told when the cover's play button is pressed. */
    public interface OnClickPlayBtnListener {
        void onClick();
    }

    /**
     * Handed out by getmThumb so the screen can load the picture into it; this class never sets an
     * image.
     */
    private final ImageView mThumb;
    private final TextView playButton;
    private final ProgressBar loading;
    private ControlWrapper controlWrapper;
    /**
     * When set, it takes precedence over controlWrapper for play clicks.
     */
    private OnClickPlayBtnListener onClickPlayBtnListener;

    public PrepareView(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        mThumb = new ImageView(context);
        mThumb.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mThumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        playButton = new TextView(context);
        playButton.setText("▶");
        playButton.setTextColor(Color.WHITE);
        playButton.setTextSize(36);
        playButton.setOnClickListener(v -> {
            if (onClickPlayBtnListener != null) {
                onClickPlayBtnListener.onClick();
            } else if (controlWrapper != null) {
                controlWrapper.togglePlay();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        loading = new ProgressBar(context);
        loading.setVisibility(GONE);
        addView(loading, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public ImageView getmThumb() {
        return mThumb;
    }

    public View getPlayButton() {
        return playButton;
    }

    public void setOnClickPlayBtnListener(OnClickPlayBtnListener listener) {
        this.onClickPlayBtnListener = listener;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case BaseVideoView.STATE_IDLE:
                setVisibility(VISIBLE);
                // On a reset to idle the cover is raised above components added after it.
                // Preparing skips this and relies on the order already set.
                bringToFront();
                playButton.setVisibility(VISIBLE);
                loading.setVisibility(GONE);
                break;
            case BaseVideoView.STATE_PREPARING:
                setVisibility(VISIBLE);
                // The play label and the spinner share the center, so exactly one of them is shown
                // at a time.
                playButton.setVisibility(GONE);
                loading.setVisibility(VISIBLE);
                break;
            default:
                // Any state past preparing, error included, removes the cover, so other components
                // such as the error view are not hidden behind it.
                setVisibility(GONE);
                break;
        }
    }

    @Override
    public void show(android.view.animation.Animation animation) {
    }

    @Override
    public void hide(android.view.animation.Animation animation) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }

    @Override
    public void adjustView(int orientation, int space) {
    }
}
