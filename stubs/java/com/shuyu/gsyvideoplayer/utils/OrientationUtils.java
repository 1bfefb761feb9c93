/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * turns the activity to landscape for full screen and back, on a tap or as the device turns.
 */
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.OrientationEventListener;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private static final int LAND_TYPE_NULL = 0;
    private static final int LAND_TYPE_NORMAL = 1;

    private final Activity mActivity;
    private final GSYBaseVideoPlayer mVideoPlayer;
    private OrientationEventListener mOrientationEventListener;
    private int mScreenType = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    private int mIsLand = LAND_TYPE_NULL;
    private boolean mClick;
    private boolean mClickLand;
    private boolean mClickPort;
    private boolean mEnable = true;
    private boolean mRotateWithSystem = true;
    private boolean mIsPause;
    private boolean mIsOnlyRotateLand;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer gsyVideoPlayer) {
        mActivity = activity;
        mVideoPlayer = gsyVideoPlayer;
        initGravity(activity);
        init();
    }

    private void initGravity(Activity activity) {
        if (mIsLand == LAND_TYPE_NULL) {
            int orientation = activity.getResources().getConfiguration().orientation;
            if (orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE) {
                mIsLand = LAND_TYPE_NORMAL;
                mScreenType = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            }
        }
    }

    private void init() {
        mOrientationEventListener = new OrientationEventListener(mActivity.getApplicationContext()) {
            @Override
            public void onOrientationChanged(int rotation) {
                // mRotateWithSystem is never read, so a device turn changes the orientation even
                // with system auto-rotate off; the library ignores such turns when auto-rotate is
                // off and rotate-with-system is set.
                if (!mEnable || mIsPause || rotation == ORIENTATION_UNKNOWN) {
                    return;
                }
                if ((rotation >= 0 && rotation <= 30) || rotation >= 330) {
                    if (mClick) {
                        if (mIsLand > 0 && !mClickLand) {
                            return;
                        }
                        mClickPort = true;
                        mClick = false;
                        mIsLand = LAND_TYPE_NULL;
                    } else if (mIsLand > 0 && !mIsOnlyRotateLand) {
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        mIsLand = LAND_TYPE_NULL;
                        mClick = false;
                    }
                } else if ((rotation >= 230 && rotation <= 310) || (rotation >= 30 && rotation <= 95)) {
                    if (mClick) {
                        if (mIsLand == LAND_TYPE_NULL && !mClickPort) {
                            return;
                        }
                        mClickLand = true;
                        mClick = false;
                        mIsLand = LAND_TYPE_NORMAL;
                    } else if (mIsLand == LAND_TYPE_NULL) {
                        setRequestedOrientation(rotation >= 230 ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                                : ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE);
                        mIsLand = LAND_TYPE_NORMAL;
                        mClick = false;
                    }
                }
            }
        };
        mOrientationEventListener.enable();
    }

    private void setRequestedOrientation(int orientation) {
        mScreenType = orientation;
        mActivity.setRequestedOrientation(orientation);
    }

    /** Full screen button: landscape when upright, upright when landscape. */
    public void resolveByClick() {
        if (mIsLand == LAND_TYPE_NULL && mVideoPlayer != null && mVideoPlayer.isVerticalFullByVideoSize()) {
            return;
        }
        mClick = true;
        if (mIsLand == LAND_TYPE_NULL) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            mIsLand = LAND_TYPE_NORMAL;
            mClickLand = false;
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
        }
    }

    /** Back to upright; returns the delay (ms) to wait before leaving full screen, 0 if upright. */
    public int backToProtVideo() {
        if (mIsLand > 0) {
            mClick = true;
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mIsLand = LAND_TYPE_NULL;
            mClickPort = false;
            return 500;
        }
        return 0;
    }

    public void setEnable(boolean enable) {
        mEnable = enable;
        if (enable) {
            mOrientationEventListener.enable();
        } else {
            mOrientationEventListener.disable();
        }
    }

    public void releaseListener() {
        if (mOrientationEventListener != null) {
            mOrientationEventListener.disable();
        }
    }

    public int getIsLand() {
        return mIsLand;
    }

    public boolean isRotateWithSystem() {
        return mRotateWithSystem;
    }

    public void setRotateWithSystem(boolean rotateWithSystem) {
        mRotateWithSystem = rotateWithSystem;
    }

    public void setIsPause(boolean isPause) {
        mIsPause = isPause;
    }
}
