package com.renvenia.zhongxinvideo.activity;

import com.app.video.databinding.ActivityDownloadLiveBinding;
import com.core.library.base.utils.PagePresenter;
import com.fenterex.app.librarycore.activity.ActivityBase;

/**
 * Marked deprecated; it supplies layout id 0 and no presenter.
 */
@Deprecated
public class ActivityDownloadCourse2 extends ActivityBase<ActivityDownloadLiveBinding, PagePresenter> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PagePresenter createViewModel() {
        return null;
    }
}
