/*
 * Hosts the feedback fragment in the app's single-fragment activity; the intent is ignored and no
 * presenter is created.
 */
package com.renvenia.zhongxinvideo.activity;

import android.content.Intent;

import com.fenterex.app.librarycore.activity.ActivityApp;

import com.app.main.fragment.FeedbackFragment;
import com.app.main.mvp.contract.BasePresenter;
import com.base.lib.core.fragment.BaseFragment;

/**
 * 意见反馈
 */
public class ActivityFreedBack extends ActivityApp<BasePresenter> {

    @Override
    public void handleIntent(Intent intent) {
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public BaseFragment createFragment() {
        // A new fragment with no arguments is created, so no intent extras reach it.
        return new FeedbackFragment();
    }
}
