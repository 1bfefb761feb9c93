/*
 * A playback control bar that plugs into a ControlWrapper. It holds the play button, seek bar,
 * time labels, fullscreen button, a thin bottom progress bar and a speed menu. attach must run
 * before any callback that uses controlWrapper. The wrapper calls setProgress periodically once
 * startProgress runs, onPlayStateChanged to show or reset the bar, and show, hide and
 * onLockStateChanged to swap between the full bar and the thin bar. A seek bar drag pauses
 * progress updates and fade-out, previews the target time and seeks only on release.
 */
package com.lanretor.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanretor.R;
import com.videoplayer.player.VideoView;

import com.dueeeke.videoplayer.controller.IControlComponent;
import com.dueeeke.videoplayer.controller.ControlWrapper;
import com.dueeeke.videoplayer.player.BaseVideoView;

import downloadui.Logger;

import util.CommonUtil;

public class VodControlView extends FrameLayout implements IControlComponent, View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    public ImageView fullscreenBtn;
    public LinearLayout bottomContainer;
    public SeekBar seekBar;
    public TextView totalTime, currTime;
    public ImageView playBtn;
    public Context context;

    public ControlWrapper controlWrapper;
    /**
     * True between the start and the end of a drag. setProgress returns early while it is set, so
     * periodic updates do not move the thumb under the user's finger.
     */
    public boolean isDragging;

    public ProgressBar bottomProgress;
    public TextView speedTipText;

    public TextView speedText;
    public FrameLayout speedLayout;

    public TextView speed2Btn;
    public TextView speed175Btn;
    public TextView speed15Btn;
    public TextView speed125Btn;
    public TextView speed1Btn;
    public TextView speed075Btn;
    /**
     * Last play state given by the wrapper. It is kept for callers and is not read in this class.
     */
    public int playState;
    public TextView floatBtn;

    public VodControlView(Context context) {
        // Chains to the three-argument constructor with no attributes and style 0, so all set-up
        // lives in one place.
        this(context, null);
    }

    public VodControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public VodControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.setVisibility(GONE);
        // getLayoutId can be overridden to give another layout, but that layout must contain every
        // id looked up below, because each result is used at once.
        LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);

        fullscreenBtn = findViewById(R.id.fullscreen);
        fullscreenBtn.setOnClickListener(this);
        bottomContainer = findViewById(R.id.bottom_container);
        seekBar = findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(this);
        totalTime = findViewById(R.id.total_time);
        currTime = findViewById(R.id.curr_time);
        playBtn = findViewById(R.id.iv_play);
        playBtn.setOnClickListener(this);

        bottomProgress = findViewById(R.id.bottom_progress);

        speedTipText = findViewById(R.id.tv_speed);
        speedText = findViewById(R.id.speed);
        speedLayout = findViewById(R.id.fl_speed);

        speed2Btn = findViewById(R.id.tv_speed_2);
        speed175Btn = findViewById(R.id.tv_speed_1_75);
        speed15Btn = findViewById(R.id.tv_speed_1_5);
        speed125Btn = findViewById(R.id.tv_speed_1_25);
        speed1Btn = findViewById(R.id.tv_speed_1);
        speed075Btn = findViewById(R.id.tv_speed_0_75);
        // floatBtn gets no listener here; callers reach it through getFloatBtn and wire it
        // themselves.
        floatBtn = findViewById(R.id.tvFloat);
        speedText.setOnClickListener(this);
        speedLayout.setOnClickListener(this);
        speed2Btn.setOnClickListener(this);
        speed175Btn.setOnClickListener(this);
        speed15Btn.setOnClickListener(this);
        speed125Btn.setOnClickListener(this);
        speed1Btn.setOnClickListener(this);
        speed075Btn.setOnClickListener(this);
        this.context = context;
    }

    /**
     * When false, show and hide never change the thin progress bar, and the playing state hides
     * the full bar without showing the thin one.
     */
    public boolean bottomProgressEnabled = true;

    /**
     * 根据控制器的布局设置底部容器的paddingLeft和paddingRight,防止内容与虚拟按键重合。
     *
     * @param direction 横屏方向
     * @param offset    偏移量
     */
    @Override
    public void adjustView(int direction, int offset) {
        // Landscape pads the left edge by offset and reverse landscape pads the right edge. Any
        // other direction leaves the current padding unchanged.
        if (direction == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            bottomContainer.setPadding(0, 0, 0, 0);
            bottomProgress.setPadding(0, 0, 0, 0);
        } else if (direction == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            bottomContainer.setPadding(offset, 0, 0, 0);
            bottomProgress.setPadding(offset, 0, 0, 0);
        } else if (direction == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
            bottomContainer.setPadding(0, 0, offset, 0);
            bottomProgress.setPadding(0, 0, offset, 0);
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        this.controlWrapper = controlWrapper;
    }

    public boolean isSpeedChanged() {
        // False only for the label "1x" or the initial label. For example, after choosing 1.5 the
        // label reads "1.5x" and this returns true.
        return !speedText.getText().toString().equals("1x") && !speedText.getText().toString().equals("倍速");
    }

    public void hideFullscreenButton() {
        fullscreenBtn.setVisibility(GONE);
    }

    public TextView getFloatBtn() {
        return floatBtn;
    }

    public int getLayoutId() {
        return R.layout.dkplayer_layout_vod_control_view;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void show(Animation show) {
        // The full bar and the thin bar are shown in turn, never together. hide below does the
        // reverse.
        bottomContainer.setVisibility(View.VISIBLE);
        if (bottomProgressEnabled) {
            bottomProgress.setVisibility(GONE);
        }
    }

    public void hideSpeedTip() {
        speedTipText.setVisibility(GONE);
    }

    @Override
    public void hide(Animation hide) {
        bottomContainer.setVisibility(View.GONE);
        if (bottomProgressEnabled) {
            bottomProgress.setVisibility(VISIBLE);
        }
    }

    /**
     * 刷新进度回调，子类可在该方法中更新进度条
     *
     * @param duration 总时长
     * @param position 当前时长
     */
    @Override
    public void setProgress(int duration, int position) {
        if (isDragging) {
            return;
        }
        // Dividing in floating point keeps fractions. For example, position 50000 of duration
        // 200000 with a max of 1000 gives 250, where integer division would give 0. When duration
        // is not positive, the seek bar is disabled and the time labels keep their old text.
        if (duration > 0) {
            seekBar.setEnabled(true);
            int pos = (int) (1.0 * position / duration * seekBar.getMax());
            seekBar.setProgress(pos);
            bottomProgress.setProgress(pos);
            int percent = controlWrapper.getBufferedPercentage();
            if (percent >= 95) {
                //解决缓冲进度不能100%问题
                seekBar.setSecondaryProgress(seekBar.getMax());
                bottomProgress.setSecondaryProgress(bottomProgress.getMax());
            } else {
                // percent * 10 maps 0 to 100 onto 0 to 1000, so it fills the bar correctly only
                // when the bar's max is 1000. For example, 40 gives 400.
                seekBar.setSecondaryProgress(percent * 10);
                bottomProgress.setSecondaryProgress(percent * 10);
            }
            totalTime.setText(CommonUtil.formatTime(duration));
            currTime.setText(CommonUtil.formatTime(position));
        } else {
            seekBar.setEnabled(false);
        }
    }

    /**
     * 播放状态改变回调
     *
     * @param playState 播放状态
     */
    @Override
    public void onPlayStateChanged(int playState) {
        this.playState = playState;
        Logger.log("VodControlView-onPlayStateChanged>>" + playState);
        switch (playState) {
            case BaseVideoView.STATE_ERROR:
            case BaseVideoView.STATE_PREPARING:
            case BaseVideoView.STATE_PREPARED:
            // Before playback starts, or after an error or abort, the bar is hidden and fade-out
            // is stopped, but progress is left as it was.
            case BaseVideoView.STATE_START_ABORT:
                this.setVisibility(GONE);
                playBtn.setSelected(false);
                controlWrapper.stopFadeOut();
                break;
            case BaseVideoView.STATE_IDLE:
            case BaseVideoView.STATE_PLAYBACK_COMPLETED:
                // Idle and completed also reset both bars to 0, so the next playback does not
                // start from a stale position.
                this.setVisibility(GONE);
                bottomProgress.setProgress(0);
                bottomProgress.setSecondaryProgress(0);
                seekBar.setProgress(0);
                seekBar.setSecondaryProgress(0);
                playBtn.setSelected(false);
                break;
            case BaseVideoView.STATE_PLAYING:
                // Fullscreen, or a showing controller, shows the full bar. Otherwise only the thin
                // progress bar is shown.
                if (bottomProgressEnabled) {
                    if (controlWrapper.isFullScreen() || controlWrapper.isShowing()) {
                        bottomProgress.setVisibility(GONE);
                        bottomContainer.setVisibility(VISIBLE);
                    } else {
                        bottomContainer.setVisibility(GONE);
                        bottomProgress.setVisibility(VISIBLE);
                    }
                } else {
                    bottomContainer.setVisibility(GONE);
                }
                this.setVisibility(VISIBLE);
                // Starts the wrapper's periodic setProgress calls. The bar is made visible just
                // before this, so the first update lands on a visible view.
                controlWrapper.startProgress();
                playBtn.setSelected(true);
                break;
            case BaseVideoView.STATE_PAUSED:
            // These states only change the play button icon. Visibility and progress are left to
            // the playing state.
            case BaseVideoView.STATE_BUFFERING:
                playBtn.setSelected(false);
                break;
            case BaseVideoView.STATE_BUFFERED:
                playBtn.setSelected(true);
                break;
        }
    }

    /**
     * 播放器状态改变回调
     *
     * @param playerState 10-小屏
     *                    11-全屏
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case BaseVideoView.PLAYER_FULL_SCREEN:
                // The speed label is offered only in fullscreen. Leaving fullscreen also closes an
                // open speed menu, so it cannot stay on the small-screen view.
                fullscreenBtn.setSelected(true);
                speedText.setVisibility(VISIBLE);
                break;
            case BaseVideoView.PLAYER_NORMAL:
                fullscreenBtn.setSelected(false);
                speedText.setVisibility(GONE);
                speedLayout.setVisibility(GONE);
                break;
        }
    }

    /**
     * 锁定状态回调
     *
     * @param isLocked 是否锁定
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        // Locking hides the full bar and shows the thin one, and unlocking does the opposite.
        if (isLocked) {
            hide(null);
        } else {
            show(null);
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (!fromUser) {
            return;
        }

        // Only user drags are handled. The target time is previewed in the label without seeking,
        // and the seek waits for onStopTrackingTouch. For example, duration 120000 with progress
        // 500 of max 1000 gives 60000.
        long newPosition = (controlWrapper.getDuration() * progress) / this.seekBar.getMax();
        currTime.setText(CommonUtil.formatTime((int) newPosition));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        isDragging = true;
        // Stops the auto-hide and the periodic updates for the length of the drag, so the bar
        // neither fades nor jumps while held.
        controlWrapper.stopFadeOut();
        controlWrapper.stopProgress();
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Uses the same formula as the preview, so the seek goes to the time last shown. Progress
        // and fade-out restart only after the seek.
        long newPosition = (controlWrapper.getDuration() * seekBar.getProgress()) / this.seekBar.getMax();
        controlWrapper.seekTo((int) newPosition);

        isDragging = false;
        controlWrapper.startProgress();
        controlWrapper.startFadeOut();
    }

    public void setTotalTime(int time) {
        totalTime.setText(CommonUtil.formatTime(time));
    }

    public void setCurrTime(int time) {
        currTime.setText(CommonUtil.formatTime(time));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            // This button only enters fullscreen. This handler never leaves fullscreen.
            startFullScreen();
        } else if (id == R.id.iv_play) {
            controlWrapper.togglePlay();
        } else if (id == R.id.speed) {
            // The speed label opens or closes the speed menu.
            if (speedLayout.getVisibility() == GONE) {
                speedLayout.setVisibility(VISIBLE);
            } else {
                speedLayout.setVisibility(GONE);
            }
        } else if (id == R.id.tv_speed_2) {
            // Each speed button sets the rate on the wrapper, closes the menu and writes the label
            // that isSpeedChanged checks later.
            controlWrapper.setSpeed(2);
            speedLayout.setVisibility(GONE);
            speedText.setText("2x");
        } else if (id == R.id.tv_speed_1_75) {
            controlWrapper.setSpeed(1.75f);
            speedLayout.setVisibility(GONE);
            speedText.setText("1.75x");
        } else if (id == R.id.tv_speed_1_5) {
            controlWrapper.setSpeed(1.5f);
            speedLayout.setVisibility(GONE);
            speedText.setText("1.5x");
        } else if (id == R.id.tv_speed_1_25) {
            controlWrapper.setSpeed(1.25f);
            speedLayout.setVisibility(GONE);
            speedText.setText("1.25x");
        } else if (id == R.id.tv_speed_1) {
            controlWrapper.setSpeed(1);
            speedLayout.setVisibility(GONE);
            speedText.setText("1x");
        } else if (id == R.id.tv_speed_0_75) {
            controlWrapper.setSpeed(0.75f);
            speedLayout.setVisibility(GONE);
            speedText.setText("0.75x");
        } else if (id == R.id.fl_speed) {
            // Tapping the menu's own frame closes it without changing the speed.
            speedLayout.setVisibility(GONE);

        }
    }

    /**
     * 开始全屏
     */
    public final void startFullScreen() {
        // Gets the Activity from the view's context and gives it to the wrapper to enter
        // fullscreen.
        Activity activity = CommonUtil.getActivity(getContext());
        controlWrapper.startFullScreen(activity);
    }


    public void showSpeedTip(int speed) {
        speedTipText.setVisibility(View.VISIBLE);
        // speed is an int, so the tip can show only whole-number rates.
        speedTipText.setText("倍速X" + speed);
    }

    public void setOnControllerStateChangeListener(VideoView.OnStateChangeListener listener) {

    }

}
