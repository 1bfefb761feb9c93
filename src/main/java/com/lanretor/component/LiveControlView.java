/*
 * Builds a bottom bar over a live player, holding a play/pause label and a full-screen label.
 * onPlayStateChanged shows or hides the whole view by play state and switches the play label
 * between its two glyphs. show and hide only toggle the inner bar, so the bar appears only when
 * the view itself is visible and the framework also asks for the controls. Clicks go to the
 * ControlWrapper stored by attach, which must run before either label is pressed. f only relabels
 * the full-screen label; its caller decides when to call it.
 */
package com.lanretor.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.BaseVideoView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * The control bar of a live stream: play/pause and the full-screen button (a live has no
 * progress). It shows and hides with the other controls while the stream plays.
 */
public class LiveControlView extends FrameLayout implements IControlComponent {

    private final LinearLayout bar;
    private final TextView playButton;
    private final TextView fullscreenButton;
    private ControlWrapper controlWrapper;

    public LiveControlView(Context context) {
        super(context);
        // Starts hidden until a playing, buffering or paused state arrives.
        setVisibility(GONE);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        playButton = new TextView(context);
        playButton.setTextColor(Color.WHITE);
        playButton.setText("▶");
        playButton.setOnClickListener(v -> controlWrapper.togglePlay());
        // Zero width with weight 1 lets the play label take all the width the full-screen label
        // leaves, which pushes the full-screen label to the right end.
        bar.addView(playButton, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        fullscreenButton = new TextView(context);
        fullscreenButton.setTextColor(Color.WHITE);
        fullscreenButton.setText("全屏");
        fullscreenButton.setOnClickListener(v -> {
            // The cast needs the view to be built with an Activity context; any other context type
            // throws ClassCastException here.
            controlWrapper.toggleFullScreen((Activity) getContext());
        });
        bar.addView(fullscreenButton);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /** Marks the full-screen button as full screen (true) or in the window (false). */
    public void f(boolean fullScreen) {
        fullscreenButton.setSelected(fullScreen);
        fullscreenButton.setText(fullScreen ? "退出全屏" : "全屏");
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
    public void show(android.view.animation.Animation animation) {
        bar.setVisibility(VISIBLE);
    }

    @Override
    public void hide(android.view.animation.Animation animation) {
        bar.setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Buffering counts as playing, so the label keeps showing pause while the stream stalls.
        boolean playing = playState == BaseVideoView.STATE_PLAYING
                || playState == BaseVideoView.STATE_BUFFERING
                || playState == BaseVideoView.STATE_BUFFERED;
        // Paused keeps the bar reachable so playback can be resumed; every other state hides the
        // whole view.
        setVisibility(playing || playState == BaseVideoView.STATE_PAUSED ? VISIBLE : GONE);
        playButton.setSelected(playing);
        playButton.setText(playing ? "❚❚" : "▶");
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
