/*
 * Declares an activity with layout id 0 and no presenter; it adds nothing beyond what ActivityBase
 * supplies.
 */
package com.renvenia.zhongxinvideo.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import downloadui.BasePresenter2;
import com.app.main.databinding.ActivityDownloadVideoListBinding;

public class ActivityDownloadVideoList2 extends ActivityBase<ActivityDownloadVideoListBinding, BasePresenter2> {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
