/*
 * Shows a black error cover with a message and a retry label when the player reports STATE_ERROR,
 * and hides it again on any later state except idle. The player framework drives it through the
 * IControlComponent callbacks, but only onPlayStateChanged does anything here. Pressing retry
 * hides the cover first, then runs the Runnable given to setOnRetryClick, if one was set.
 */
package com.lanretor.component;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.BaseVideoView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * The page over the player when the video cannot be played, with a retry button.
 */
public class ErrorView extends LinearLayout implements IControlComponent {

    private final TextView retry;
    /**
     * May stay null, in which case a retry click only hides the cover.
     */
    private Runnable onRetryClick;

    public ErrorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        // Being clickable, the cover consumes touches on its area so they do not fall through to
        // the player views beneath it.
        setClickable(true);
        TextView message = new TextView(context);
        message.setText("视频加载失败");
        message.setTextColor(Color.WHITE);
        addView(message);
        retry = new TextView(context);
        retry.setText("点此重试");
        retry.setTextColor(Color.WHITE);
        retry.setOnClickListener(v -> {
            // The cover is hidden before the callback runs, so a callback that restarts playback
            // does not leave it showing.
            setVisibility(GONE);
            if (onRetryClick != null) {
                onRetryClick.run();
            }
        });
        addView(retry);
    }

    public void setOnRetryClick(Runnable onRetryClick) {
        this.onRetryClick = onRetryClick;
    }

    public View getRetryButton() {
        return retry;
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Idle is left out on purpose: a reset to idle neither shows nor hides the cover. Every
        // other non-error state hides it.
        if (playState == BaseVideoView.STATE_ERROR) {
            setVisibility(VISIBLE);
            // Draws the cover above sibling components that were added after it.
            bringToFront();
        } else if (playState != BaseVideoView.STATE_IDLE) {
            setVisibility(GONE);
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
