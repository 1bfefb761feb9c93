package com.zx.zxjy.common;

import org.greenrobot.eventbus.EventBus;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvenia.base.BaseActivity;
import org.greenrobot.eventbus.EventBus;

import downloadui.StatusBarUtil2;


public abstract class UIActivity extends BaseActivity {
    public Handler delayHandler = new Handler();

    public Unbinder unbinder;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    // token of the callbacks this activity posts to mainHandler
    public final Object handlerToken = hashCode();

    @Override
    public void initContentView() {
        // The status bar is set before super.initContentView, and ButterKnife.bind must run after
        // it, because binding needs the layout's views.
        StatusBarUtil2.setTranslucent(this);
        StatusBarUtil2.setLightMode(this);
        super.initContentView();
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        // This runs before super.onDestroy so that no callback tagged with handlerToken runs on a
        // destroyed activity.
        mainHandler.removeCallbacksAndMessages(handlerToken);
        super.onDestroy();
        //EventBus生命周期中的注销
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // unbinder is null if the activity is destroyed before initContentView ran.
        if (null != unbinder) {
            unbinder.unbind();
        }
    }
}
