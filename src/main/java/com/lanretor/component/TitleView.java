/*
 * Keeps a top bar holding a back label and a single-line title. The bar is visible only while the
 * framework asks to show controls. Two flags combine: fullScreen follows onPlayerStateChanged and
 * shows the back label, while fullScreenOnly, set by g, makes show skip the bar outside full
 * screen. onPlayStateChanged hides the bar in every state but playing and paused. The back label,
 * visible only in full screen, toggles full screen off through the ControlWrapper stored by
 * attach.
 */
package com.lanretor.component;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dueeeke.videoplayer.player.BaseVideoView;

import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.controller.IControlComponent;

/**
 * The player's title bar: the video's name, and in full screen a back arrow that leaves it. It
 * shows and hides with the other controls while the video plays.
 */
public class TitleView extends FrameLayout implements IControlComponent {

    private final LinearLayout bar;
    private final TextView back;
    private final TextView title;
    private ControlWrapper controlWrapper;
    /**
     * Nothing here sets it back to false once g has set it.
     */
    private boolean fullScreenOnly;
    /**
     * False until the first onPlayerStateChanged, so until then the player counts as windowed.
     */
    private boolean fullScreen;

    public TitleView(Context context) {
        super(context);
        bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x66000000);
        back = new TextView(context);
        back.setText("<");
        back.setTextColor(Color.WHITE);
        back.setVisibility(GONE);
        // The cast needs an Activity context, or the click throws ClassCastException.
        back.setOnClickListener(v -> controlWrapper.toggleFullScreen((Activity) getContext()));
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        title.setSingleLine();
        // 10 dp converted to pixels and truncated; at density 3 this gives 30 px on every side.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        bar.setPadding(pad, pad, pad, pad);
        bar.addView(back);
        bar.addView(title);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Hidden from the start; only show makes the bar appear.
        bar.setVisibility(GONE);
    }

    public void setTitle(String name) {
        title.setText(name);
    }

    public CharSequence getTitle() {
        return title.getText();
    }

    /** From now on the title bar shows only in full screen, not in the player's window. */
    public void g() {
        fullScreenOnly = true;
        // In full screen the bar is left as it is; it is hidden on the next exit through
        // onPlayerStateChanged.
        if (!fullScreen) {
            bar.setVisibility(GONE);
        }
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
        // For example, with fullScreenOnly set and the player windowed, show leaves the bar
        // hidden; without g it always shows.
        if (!fullScreenOnly || fullScreen) {
            bar.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hide(android.view.animation.Animation animation) {
        bar.setVisibility(GONE);
    }

    @Override
    public void onPlayStateChanged(int playState) {
        // Playing and paused do not show the bar here; they only keep it as it was, and show
        // decides.
        if (playState != BaseVideoView.STATE_PLAYING && playState != BaseVideoView.STATE_PAUSED) {
            bar.setVisibility(GONE);
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        fullScreen = playerState == BaseVideoView.PLAYER_FULL_SCREEN;
        back.setVisibility(fullScreen ? VISIBLE : GONE);
        // Leaving full screen with fullScreenOnly set hides the bar at once, even while controls
        // are showing.
        if (fullScreenOnly && !fullScreen) {
            bar.setVisibility(GONE);
        }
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
