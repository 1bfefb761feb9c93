/*
 * Declares an activity on the shared base with layout id 0 and no presenter, so it adds no
 * behavior of its own.
 */
package com.zx.zxjy.activity;

import com.fenterex.app.librarycore.activity.ActivityBase;

import downloadui.BasePresenter2;

import viewbinding.ActivityTBSWebBinding;

public class ActivityTBSWeb extends ActivityBase<ActivityTBSWebBinding, BasePresenter2> {

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }
}
