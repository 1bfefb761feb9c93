/*
 * Hosts the feedback-entry fragment; it creates no presenter and does nothing with incoming
 * intents.
 */
package com.zx.zxjy.activity;

import android.content.Intent;

import com.fenterex.app.librarycore.activity.ActivityApp;

import base.BaseFragment2;
import app.contract.SendBaseNoticeView;
import app.fragment.FeedbackAddFragment;

public class ActivityFreedBack extends ActivityApp<SendBaseNoticeView> {

    @Override
    public SendBaseNoticeView createPresenter() {
        return null;
    }

    @Override
    public BaseFragment2 createFragment() {
        return new FeedbackAddFragment();
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
