/*
 * Stand-in for GSYVideoPlayer (com.shuyu:gsyVideoPlayer-java), which no registry serves:
 * the one shared manager the players use, and the static helpers around it.
 */
package com.shuyu.gsyvideoplayer;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoManager extends GSYVideoBaseManager {
    /**
     * This stub generates both ids when the class loads, whereas the library uses fixed resource
     * ids for the full-screen and small-window players.
     */
    public static final int FULLSCREEN_ID = View.generateViewId();
    public static final int SMALL_ID = View.generateViewId();

    private static GSYVideoManager videoManager;

    private GSYVideoManager() {
    }

    public static synchronized GSYVideoManager instance() {
        if (videoManager == null) {
            videoManager = new GSYVideoManager();
        }
        return videoManager;
    }

    /** Leaves the full-window player shown in this activity; false when none is shown. */
    public static boolean backFromWindowFull(Context context) {
        Activity activity = CommonUtil.scanForActivity(context);
        if (activity == null) {
            return false;
        }
        ViewGroup vp = activity.findViewById(android.R.id.content);
        View full = vp.findViewById(FULLSCREEN_ID);
        if (full == null) {
            return false;
        }
        // Without a last listener, this stub clears or removes the full view itself, whereas the
        // library only tells the last listener, if there is one.
        if (instance().lastListener() != null) {
            instance().lastListener().onBackFullscreen();
        } else if (full instanceof GSYVideoPlayer) {
            ((GSYVideoPlayer) full).clearFullscreenLayout();
        } else {
            vp.removeView(full);
        }
        return true;
    }

    public static void releaseAllVideos() {
        if (instance().listener() != null) {
            instance().listener().onCompletion();
        }
        instance().releaseMediaPlayer();
    }

    public static void onPause() {
        if (instance().listener() != null) {
            instance().listener().onVideoPause();
        }
    }

    public static void onResume() {
        if (instance().listener() != null) {
            instance().listener().onVideoResume();
        }
    }

    public static void onResume(boolean seek) {
        if (instance().listener() != null) {
            instance().listener().onVideoResume(seek);
        }
    }
}
