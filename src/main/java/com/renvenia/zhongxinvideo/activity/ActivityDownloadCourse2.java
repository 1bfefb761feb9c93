/*
 * Declares a deprecated activity over the same binding type that returns layout id 0 and no
 * presenter, so it defines no screen content of its own.
 */
package com.renvenia.zhongxinvideo.activity;

import com.app.video.databinding.ActivityDownloadLiveBinding;
import downloadui.BasePresenter2;
import com.fenterex.app.librarycore.activity.ActivityBase;

@Deprecated
public class ActivityDownloadCourse2 extends ActivityBase<ActivityDownloadLiveBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
