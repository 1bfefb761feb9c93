package com.renvenia.zhongxinvideo.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import app.library.core.common.utils.PagePresenter;
import com.app.main.databinding.ActivityDownloadVideoListBinding;

/**
 * Declares layout id 0 and no presenter.
 */
public class ActivityDownloadVideoList2 extends ActivityBase<ActivityDownloadVideoListBinding, PagePresenter> {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }
}
