/*
 * Stand-in for DKVideoPlayer 3.0.x (com.github.dueeeke.dkplayer:dkplayer-java, not served):
 * BaseVideoController, the layer over the player that holds the control components, hands them
 * the play and player states, shows them and hides them again after a timeout, and reports the
 * progress to them once a second while playing.
 */
package com.dueeeke.videoplayer.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import com.dueeeke.videoplayer.player.BaseVideoView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseVideoController extends FrameLayout implements IVideoController {
    protected ControlWrapper mControlWrapper;
    protected boolean mShowing;
    protected boolean mIsLocked;
    protected int mDefaultTimeout = 4000;
    private boolean mIsStartProgress;
    private final Map<IControlComponent, Boolean> mControlComponents = new LinkedHashMap<>();
    private final Animation mShowAnim = new AlphaAnimation(0f, 1f);
    private final Animation mHideAnim = new AlphaAnimation(1f, 0f);

    private final Runnable mFadeOut = this::hide;

    private final Runnable mShowProgress = new Runnable() {
        @Override
        public void run() {
            int position = setProgress();
            if (mControlWrapper != null && mControlWrapper.isPlaying()) {
                postDelayed(this, (long) ((1000 - position % 1000) / Math.max(mControlWrapper.getSpeed(), 0.1f)));
            } else {
                mIsStartProgress = false;
            }
        }
    };

    public BaseVideoController(Context context) {
        this(context, null);
    }

    public BaseVideoController(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseVideoController(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    protected void initView() {
        if (getLayoutId() != 0) {
            LayoutInflater.from(getContext()).inflate(getLayoutId(), this, true);
        }
        mShowAnim.setDuration(300);
        mHideAnim.setDuration(300);
    }

    protected abstract int getLayoutId();

    public void setMediaPlayer(MediaPlayerControl mediaPlayer) {
        mControlWrapper = new ControlWrapper(mediaPlayer, this);
        for (IControlComponent component : mControlComponents.keySet()) {
            component.attach(mControlWrapper);
        }
    }

    public void addControlComponent(IControlComponent... components) {
        for (IControlComponent component : components) {
            addControlComponent(component, false);
        }
    }

    /** A private component is only attached, not added as a view (its view stands elsewhere). */
    public void addControlComponent(IControlComponent component, boolean isPrivate) {
        mControlComponents.put(component, isPrivate);
        if (mControlWrapper != null) {
            component.attach(mControlWrapper);
        }
        View view = component.getView();
        if (view != null && !isPrivate) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0);
        }
    }

    public void removeAllPrivateComponents() {
        List<IControlComponent> privates = new ArrayList<>();
        for (Map.Entry<IControlComponent, Boolean> entry : mControlComponents.entrySet()) {
            if (entry.getValue()) {
                privates.add(entry.getKey());
            }
        }
        for (IControlComponent component : privates) {
            mControlComponents.remove(component);
        }
    }

    public void setPlayState(int playState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayStateChanged(playState);
        }
        switch (playState) {
            case BaseVideoView.STATE_IDLE:
                mIsLocked = false;
                mShowing = false;
                removeAllPrivateComponents();
                stopProgress();
                stopFadeOut();
                break;
            case BaseVideoView.STATE_PLAYBACK_COMPLETED:
            case BaseVideoView.STATE_ERROR:
                mIsLocked = false;
                mShowing = false;
                stopProgress();
                stopFadeOut();
                break;
            case BaseVideoView.STATE_PLAYING:
                startProgress();
                break;
            default:
                break;
        }
    }

    public void setPlayerState(int playerState) {
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onPlayerStateChanged(playerState);
        }
    }

    @Override
    public void show() {
        if (mShowing) {
            startFadeOut();
            return;
        }
        for (IControlComponent component : mControlComponents.keySet()) {
            component.show(mShowAnim);
        }
        mShowing = true;
        startFadeOut();
    }

    @Override
    public void hide() {
        if (!mShowing) {
            return;
        }
        stopFadeOut();
        for (IControlComponent component : mControlComponents.keySet()) {
            component.hide(mHideAnim);
        }
        mShowing = false;
    }

    @Override
    public boolean isShowing() {
        return mShowing;
    }

    @Override
    public void startFadeOut() {
        stopFadeOut();
        postDelayed(mFadeOut, mDefaultTimeout);
    }

    @Override
    public void stopFadeOut() {
        removeCallbacks(mFadeOut);
    }

    @Override
    public void setLocked(boolean locked) {
        mIsLocked = locked;
        for (IControlComponent component : mControlComponents.keySet()) {
            component.onLockStateChanged(locked);
        }
    }

    @Override
    public boolean isLocked() {
        return mIsLocked;
    }

    @Override
    public void startProgress() {
        if (mIsStartProgress) {
            return;
        }
        mIsStartProgress = true;
        post(mShowProgress);
    }

    @Override
    public void stopProgress() {
        if (!mIsStartProgress) {
            return;
        }
        removeCallbacks(mShowProgress);
        mIsStartProgress = false;
    }

    private int setProgress() {
        if (mControlWrapper == null) {
            return 0;
        }
        int position = (int) mControlWrapper.getCurrentPosition();
        int duration = (int) mControlWrapper.getDuration();
        for (IControlComponent component : mControlComponents.keySet()) {
            component.setProgress(duration, position);
        }
        return position;
    }

    /** Back leaves full screen first; a locked controller keeps it. */
    public boolean onBackPressed() {
        if (mControlWrapper == null || !mControlWrapper.isFullScreen()) {
            return false;
        }
        if (mIsLocked) {
            show();
            return true;
        }
        mControlWrapper.stopFullScreen();
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopProgress();
        stopFadeOut();
        super.onDetachedFromWindow();
    }
}
