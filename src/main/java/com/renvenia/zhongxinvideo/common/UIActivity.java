/*
 * Base activity for screens that makes the status bar translucent with dark icons, binds annotated
 * views once the layout is set, sends one pending activity result to a stored callback, and on
 * destroy clears posted messages, the event-bus registration and view bindings.
 */
package com.renvenia.zhongxinvideo.common;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renvenia.base.BaseActivity;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import org.greenrobot.eventbus.EventBus;

public abstract class UIActivity extends BaseActivity {

    public interface ResultCallback {
        void onResult(int resultCode, @Nullable Intent data);
    }

    /**
     * The callback and requestCode form one pending request: onActivityResult fires the callback
     * only when the returned request code matches, then clears it so it runs at most once.
     */
    public ResultCallback resultCallback;
    public int requestCode;

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Token boxed from hashCode; onDestroy removes only the callbacks and messages posted to
     * mainHandler with this same token.
     */
    public final Object handlerToken = hashCode();
    public Unbinder unbinder;

    public UIActivity() {
        // requires a Looper on the constructing thread
        new Handler();
    }

    @CallSuper
    @Override
    public void initContentView() {
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        super.initContentView();
        // Binding comes after super.initContentView so the layout's views exist when they are
        // looked up.
        unbinder = ButterKnife.bind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCallback != null && this.requestCode == requestCode) {
            resultCallback.onResult(resultCode, data);
            resultCallback = null;
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroy() {
        mainHandler.removeCallbacksAndMessages(handlerToken);
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (unbinder != null) unbinder.unbind();
    }

}
