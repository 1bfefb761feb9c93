/*
 * Turns each RxJava event into one of two callbacks. onNext sends a result whose errorCode is 0 to
 * onSuccess and any other code to onFailure, while onError maps thrown errors to onFailure with
 * code -1. The subscription is handed over in onSubscribe to the Disposables container picked by
 * the constructor. Login loss (errorCode -2 or HTTP 401) also posts event 2 on RxBus before
 * onFailure runs.
 */
package com.quaberio.kjjl.api.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.App;
import com.quaberio.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.utils.LogUtil;

import app.event.RxBus;

import downloadui.LoginUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import retrofit2.HttpException;

/**
 * 网络请求回调基类
 */
public abstract class BaseObserver<T> implements Observer<T> {
    /**
     * Never null after construction, because a null argument is replaced by a fresh container, so
     * onSubscribe can add without a check.
     */
    public Disposables disposables;

    /**
     * An observer of its own, whose subscription no screen ends.
     */
    public BaseObserver() {
        this((Disposables) null);
    }

    public BaseObserver(Disposables disposables) {
        this.disposables = disposables == null ? new Disposables() : disposables;
    }

    public BaseObserver(Context context) {
        // A module screen's requests end with it (its container); hosted elsewhere (the module's
        // tabs in the main app's screen) the observer keeps a container of its own.
        this(context instanceof BaseActivity ? ((BaseActivity) context).disposables : null);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
        LoginUtils.reportError(e);
        // An error without a message fails with code -1 and the net_toast_tip string from
        // resources.
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            e.printStackTrace();
            onFailure(-1, App.getContext().getResources().getString(R.string.net_toast_tip));
        } else {
            if (e.getCause() != null) {
                System.out.println(e.getCause().getClass().getCanonicalName());
            }
            // This one message is not treated as a failure: a bare HttpResult with only errorCode
            // 0 set goes to onSuccess, so the callback must not expect data in it.
            if (e.getMessage().contains("Illegal hex characters in escape (%)")) {
                HttpResult wrapper = new HttpResult<>();
                wrapper.errorCode = 0;
                onSuccess((T) wrapper);
            } else if (e.getCause() instanceof HttpException) {
                HttpException httpException = (HttpException) e.getCause();
                int code = httpException.code();
                // For 401 the message stays this default text and is also posted as RxBus event 2;
                // unlisted codes such as 500 become "请求异常:500".
                String msg = "无登录信息或登录已失效.";
                switch (code) {
                    case 400:
                        msg = "参数错误";
                        break;
                    case 403:
                        msg = "禁止访问";
                        break;
                    case 404:
                        msg = "地址未找到";
                        break;
                    case 401:
                        RxBus.getInstance().post(2, msg);
                        break;
                    default:
                        msg = "请求异常:" + httpException.code();
                }
                onFailure(-1, msg);
            } else {
                onFailure(-1, "请求异常");
            }
            e.printStackTrace();
            LogUtil.e("onError-error_msg>>" + e.getMessage() + "," + e.toString());
        }
    }

    @Override
    public void onNext(T t) {
        // Values that are not HttpResult reach neither callback.
        if (t instanceof HttpResult) {
            HttpResult wrapper = (HttpResult) t;
            if (wrapper.errorCode == 0) {
                onSuccess(t);
            } else {
                // For -2 the server message is replaced by the fixed login text, and the error is
                // not logged.
                if (wrapper.errorCode == -2) {
                    RxBus.getInstance().post(2, "无登录信息或登录已失效.");
                    onFailure(wrapper.errorCode, "无登录信息或登录已失效.");
                } else {
                    onFailure(wrapper.errorCode, wrapper.errorMessage);
                    LogUtil.e("onNext-error_msg>>" + wrapper.errorCode + "," + wrapper.errorMessage);
                }

            }
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    /**
     * 网络请求成功
     *
     * @param response 成功返回的对象
     */
    public abstract void onSuccess(T response);

    /**
     * 网络访问失败
     *
     * @param code     错误码
     * @param errorMsg 错误信息
     */
    public abstract void onFailure(int code, String errorMsg);
}
