/*
 * Extends ActivityBase with the ActivityTbsWebBinding type, returns 0 as its layout id and null as
 * its presenter, and adds no behaviour of its own.
 */
package com.renvenia.zhongxinvideo.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import app.binding.ActivityTbsWebBinding;
import core.lib.base.kit.common.PagePresenter;

public class ActivityTBSWeb extends ActivityBase<ActivityTbsWebBinding, PagePresenter> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public PagePresenter createPresenter() {
        return null;
    }
}
