package com.renvenia.zhongxinvideo.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import app.binding.VideoPlayerLayoutBinding;
import downloadui.BasePresenter2;

/**
 * 描述：视频播放页
 */
public class ActivityVideoPlayer2 extends ActivityBase<VideoPlayerLayoutBinding, BasePresenter2> {


    /**
     * Returns 0 as the layout id and null as the presenter; ActivityBase receives both as they
     * are.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
