/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * the full-screen layer of a video view. Full screen makes a second view of the same class
 * (its (Context) constructor) over the activity's content, hands it the playback, and hands it
 * back when it closes.
 */
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import java.lang.reflect.Constructor;

public abstract class GSYBaseVideoPlayer extends GSYVideoControlView {
    protected int mSystemUiVisibility;
    protected boolean mActionBar;
    protected boolean mStatusBar;
    protected boolean mRotateViewAuto = true;
    protected boolean mLockLand;
    protected boolean mRotateWithSystem = true;
    protected boolean mShowFullAnimation = true;
    protected boolean mAutoFullWithSize;
    protected boolean mNeedAutoAdaptation;
    protected OrientationUtils mOrientationUtils;
    protected View.OnClickListener mBackFromFullScreenListener;

    public GSYBaseVideoPlayer(Context context) {
        super(context);
    }

    public GSYBaseVideoPlayer(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GSYBaseVideoPlayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract int getFullId();

    public abstract int getSmallId();

    private ViewGroup getViewGroup() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        return activity.findViewById(android.R.id.content);
    }

    private void removeVideo(ViewGroup vp, int id) {
        View old = vp.findViewById(id);
        if (old != null && old.getParent() instanceof ViewGroup) {
            vp.removeView((View) old.getParent());
        }
    }

    @SuppressWarnings("unchecked")
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        Activity activity = CommonUtil.scanForActivity(context);
        mSystemUiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, actionBar, statusBar);
        mActionBar = actionBar;
        mStatusBar = statusBar;
        ViewGroup vp = getViewGroup();
        removeVideo(vp, getFullId());
        if (mTextureViewContainer.getChildCount() > 0) {
            mTextureViewContainer.removeAllViews();
        }
        GSYBaseVideoPlayer gsyVideoPlayer;
        try {
            Constructor<? extends GSYBaseVideoPlayer> constructor = getClass().getConstructor(Context.class);
            gsyVideoPlayer = constructor.newInstance(mContext);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(getClass() + " needs a public (Context) constructor for full screen", e);
        }
        gsyVideoPlayer.setId(getFullId());
        gsyVideoPlayer.setIfCurrentIsFullscreen(true);
        gsyVideoPlayer.setVideoAllCallBack(mVideoAllCallBack);
        cloneParams(this, gsyVideoPlayer);
        View.OnClickListener back = v -> {
            if (mBackFromFullScreenListener == null) {
                clearFullscreenLayout();
            } else {
                mBackFromFullScreenListener.onClick(v);
            }
        };
        // the library's own shrink art marks the button that leaves full screen
        gsyVideoPlayer.getFullscreenButton().setImageResource(getResources().getIdentifier("video_shrink", "drawable", getContext().getPackageName()));
        gsyVideoPlayer.getFullscreenButton().setOnClickListener(back);
        gsyVideoPlayer.getBackButton().setVisibility(VISIBLE);
        gsyVideoPlayer.getBackButton().setOnClickListener(back);
        FrameLayout frameLayout = new FrameLayout(context);
        frameLayout.setBackgroundColor(Color.BLACK);
        frameLayout.addView(gsyVideoPlayer, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        vp.addView(frameLayout, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        resolveFullVideoShow(context, gsyVideoPlayer);
        gsyVideoPlayer.addTextureView();
        gsyVideoPlayer.startProgressTimer();
        getGSYVideoManager().setLastListener(this);
        getGSYVideoManager().setListener(gsyVideoPlayer);
        return gsyVideoPlayer;
    }

    protected void resolveFullVideoShow(Context context, GSYBaseVideoPlayer gsyVideoPlayer) {
        if (mOrientationUtils != null) {
            mOrientationUtils.releaseListener();
        }
        mOrientationUtils = new OrientationUtils(CommonUtil.scanForActivity(context), gsyVideoPlayer);
        mOrientationUtils.setEnable(mRotateViewAuto);
        mOrientationUtils.setRotateWithSystem(mRotateWithSystem);
        gsyVideoPlayer.mOrientationUtils = mOrientationUtils;
        if (isLockLandByAutoFullSize() && mOrientationUtils.getIsLand() != 1) {
            mOrientationUtils.resolveByClick();
        }
        gsyVideoPlayer.setVisibility(VISIBLE);
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onEnterFullscreen(mOriginUrl, mTitle, gsyVideoPlayer);
        }
        mIfCurrentIsFullscreen = true;
    }

    private boolean isLockLandByAutoFullSize() {
        return mLockLand && !isVerticalFullByVideoSize();
    }

    /** Closes the full-window player and takes the playback back. */
    public void clearFullscreenLayout() {
        mIfCurrentIsFullscreen = false;
        if (mOrientationUtils != null) {
            mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            mOrientationUtils.releaseListener();
            mOrientationUtils = null;
        }
        ViewGroup vp = getViewGroup();
        View oldF = vp.findViewById(getFullId());
        GSYVideoPlayer full = oldF instanceof GSYVideoPlayer ? (GSYVideoPlayer) oldF : null;
        if (full != null) {
            full.mIfCurrentIsFullscreen = false;
        }
        resolveNormalVideoShow(oldF, vp, full);
    }

    protected void resolveNormalVideoShow(View oldF, ViewGroup vp, GSYVideoPlayer gsyVideoPlayer) {
        if (oldF != null && oldF.getParent() instanceof View) {
            vp.removeView((View) oldF.getParent());
        }
        if (gsyVideoPlayer != null) {
            cloneParams(gsyVideoPlayer, this);
        }
        getGSYVideoManager().setListener(getGSYVideoManager().lastListener());
        getGSYVideoManager().setLastListener(null);
        setStateAndUi(mCurrentState);
        addTextureView();
        mSaveChangeViewTIme = System.currentTimeMillis();
        if (mVideoAllCallBack != null) {
            mVideoAllCallBack.onQuitFullscreen(mOriginUrl, mTitle, this);
        }
        mIfCurrentIsFullscreen = false;
        CommonUtil.showSupportActionBar(mContext, mActionBar, mStatusBar);
    }

    protected void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        to.mHadPlay = from.mHadPlay;
        to.mHadPrepared = from.mHadPrepared;
        to.mPlayTag = from.mPlayTag;
        to.mPlayPosition = from.mPlayPosition;
        to.mFullPauseBitmap = from.mFullPauseBitmap;
        to.mNeedShowWifiTip = from.mNeedShowWifiTip;
        to.mNeedLockFull = from.mNeedLockFull;
        to.mRotate = from.mRotate;
        to.mDismissControlTime = from.mDismissControlTime;
        to.mRotateWithSystem = from.mRotateWithSystem;
        to.mRotateViewAuto = from.mRotateViewAuto;
        to.mLockLand = from.mLockLand;
        to.mShowFullAnimation = from.mShowFullAnimation;
        to.mAutoFullWithSize = from.mAutoFullWithSize;
        to.mBackUpPlayingBufferState = from.mBackUpPlayingBufferState;
        to.mBackFromFullScreenListener = from.mBackFromFullScreenListener;
        to.mGSYVideoProgressListener = from.mGSYVideoProgressListener;
        to.mGSYStateUiListener = from.mGSYStateUiListener;
        to.mLockClickListener = from.mLockClickListener;
        to.mStartAfterPrepared = from.mStartAfterPrepared;
        to.mPauseBeforePrepared = from.mPauseBeforePrepared;
        to.mReleaseWhenLossAudio = from.mReleaseWhenLossAudio;
        to.mVideoAllCallBack = from.mVideoAllCallBack;
        to.mActionBar = from.mActionBar;
        to.mStatusBar = from.mStatusBar;
        to.mOverrideExtension = from.mOverrideExtension;
        to.mSeekOnStart = from.mSeekOnStart;
        to.mCurrentPosition = from.mCurrentPosition;
        to.mCache = from.mCache;
        to.mCachePath = from.mCachePath;
        to.mOriginUrl = from.mOriginUrl;
        to.mUrl = from.mUrl;
        to.mTitle = from.mTitle;
        to.mMapHeadData = from.mMapHeadData;
        to.mTitleTextView.setText(from.mTitleTextView.getText());
        to.setLooping(from.isLooping());
        to.setIsTouchWigetFull(from.mIsTouchWigetFull);
        to.mSpeed = from.mSpeed;
        to.mSoundTouch = from.mSoundTouch;
        to.setStateAndUi(from.mCurrentState);
    }

    public GSYVideoPlayer getFullWindowPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        View full = activity.findViewById(android.R.id.content).findViewById(getFullId());
        return full instanceof GSYVideoPlayer ? (GSYVideoPlayer) full : null;
    }

    public GSYVideoPlayer getSmallWindowPlayer() {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) {
            return null;
        }
        View small = activity.findViewById(android.R.id.content).findViewById(getSmallId());
        return small instanceof GSYVideoPlayer ? (GSYVideoPlayer) small : null;
    }

    /** The player on screen: the full-window one while it shows, else this one. */
    public GSYVideoPlayer getCurrentPlayer() {
        if (getFullWindowPlayer() != null) {
            return getFullWindowPlayer();
        }
        if (getSmallWindowPlayer() != null) {
            return getSmallWindowPlayer();
        }
        return (GSYVideoPlayer) this;
    }

    /** Turning to landscape opens full screen; turning back closes it. */
    public void onConfigurationChanged(Activity activity, Configuration newConfig, OrientationUtils orientationUtils,
                                       boolean hideActionBar, boolean hideStatusBar) {
        if (newConfig.orientation == ActivityInfo.SCREEN_ORIENTATION_USER) {
            if (!isIfCurrentIsFullscreen()) {
                startWindowFullscreen(activity, hideActionBar, hideStatusBar);
            }
        } else {
            if (isIfCurrentIsFullscreen() && !isVerticalFullByVideoSize()) {
                GSYVideoManager.backFromWindowFull(activity);
            }
            if (orientationUtils != null) {
                orientationUtils.setEnable(true);
            }
        }
    }

    /** Full screen stays upright for a video taller than wide, when auto full with size is on. */
    public boolean isVerticalFullByVideoSize() {
        int width = getGSYVideoManager().getCurrentVideoWidth();
        int height = getGSYVideoManager().getCurrentVideoHeight();
        return mAutoFullWithSize && width > 0 && height > 0 && height > width;
    }

    public void setRotateViewAuto(boolean rotateViewAuto) {
        mRotateViewAuto = rotateViewAuto;
        if (mOrientationUtils != null) {
            mOrientationUtils.setEnable(rotateViewAuto);
        }
    }

    public void setLockLand(boolean lockLand) {
        mLockLand = lockLand;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
        if (mOrientationUtils != null) {
            mOrientationUtils.setRotateWithSystem(rotateWithSystem);
        }
    }

    /**
     * This stub only stores the flag and copies it between players, and startWindowFullscreen here
     * always opens full screen at once, whereas the library animates the move into full screen
     * when the flag is on.
     */
    public void setShowFullAnimation(boolean showFullAnimation) {
        mShowFullAnimation = showFullAnimation;
    }

    public void setAutoFullWithSize(boolean autoFullWithSize) {
        mAutoFullWithSize = autoFullWithSize;
    }
}
