package com.renvenia.zhongxinvideo.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import e.l.c.g.VideoPlayerBinding;
import e.u.a.a.j.BaseViewModel;

/**
 * 描述：视频播放页
 */
public class ActivityVideoPlayer2 extends ActivityBase<VideoPlayerBinding, BaseViewModel> {


    /**
     * Returns 0 as the layout id and null as the view model; ActivityBase receives both as they
     * are.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BaseViewModel createViewModel() {
        return null;
    }
}
