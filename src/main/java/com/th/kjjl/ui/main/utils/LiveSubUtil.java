/*
 * Groups the live-session calls: subscribing to a live, cancelling by subscription or by live id,
 * and loading the lives bought for a day. The three subscription calls share one gate: without an
 * access token they open the one-key login and send no request. On success they toast a fixed
 * message and call OnSubResultListener. On failure they only toast through showNetError, so the
 * listener is told about success only.
 */
package com.th.kjjl.ui.main.utils;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.ToastUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

import java.util.List;

/**
 * 直播公共接口
 */
public class LiveSubUtil {

    /**
     * 添加订阅
     */
    public static void sub(Context context, int id, OnSubResultListener onResultListener){
        // A null or empty token means the user is not logged in, so login starts and no request is
        // made.
        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
            OneKeyLoginUtils.login(context);
            return;
        }
        // This observer is created without a Context, unlike the one in unSubSpread.
        LiveSubscribe.newInstance().LiveAddSubscribe(id).subscribe(new BaseObserver<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                ToastUtil.showToast(context, "预约成功");
                // The listener is called without a null check, so sub needs a non-null listener,
                // while both cancel methods accept null.
                onResultListener.subSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                showNetError(context, message);
            }
        });
    }

    /**
     * 取消订阅
     */
    public static void unSub(Context context, int id, OnSubResultListener onResultListener){
        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
            OneKeyLoginUtils.login(context);
            return;
        }
        // Cancels by the id the caller passes; unSubSpread uses a separate endpoint that cancels
        // by live id.
        LiveSubscribe.newInstance().LiveCancelSubscribe(id).subscribe(new BaseObserver<HttpResult>() {

            @Override
            public void onSuccess(HttpResult result) {
                ToastUtil.showToast(context, "已取消预约");
                if(onResultListener != null) onResultListener.subSuccess();
            }

            @Override
            public void onFailure(int code, String message) {
                showNetError(context, message);
            }
        });
    }

    public static void unSubSpread(Context context, int id, OnSubResultListener onResultListener){
        if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
            OneKeyLoginUtils.login(context);
            return;
        }
        LiveSubscribe.newInstance().LiveCancelSubscribeByLiveId(id).subscribe(new BaseObserver<HttpResult>(context) {

            @Override
            public void onSuccess(HttpResult result) {
                ToastUtil.showToast(context, "已取消预约");
                if(onResultListener != null) onResultListener.subSuccess();
                // After the toast and the listener call, an app-wide EventMsg with code
                // LIVE_UN_SUB_SUCCESS and the id is posted through App.post. The post runs 50 ms
                // later on a Handler bound to the current thread's Looper.
                new Handler().postDelayed(() -> App.post(new EventMsg(MsgCode.LIVE_UN_SUB_SUCCESS, id)),50);
            }

            @Override
            public void onFailure(int code, String message) {
                showNetError(context, message);
            }
        });
    }


    /**
     * Takes a Disposables instead of a Context for the observer. year and day are passed through
     * unchanged, and the list is delivered as a plain Object.
     */
    public static void QueryMyBuyLiveListByDay(int year, String day, Disposables mContext, OnResultListener onResultListener){
        LiveSubscribe.newInstance().QueryMyBuyLiveListByDay(year, day).subscribe(new BaseObserver<HttpResult<List<VideoBean>>>(mContext) {
            @Override
            public void onSuccess(HttpResult<List<VideoBean>> result) {
                if(result != null && result.result != null){
                    onResultListener.success(result.result);
                }
            }

            // Failures are ignored here: there is no toast and no callback.
            @Override
            public void onFailure(int code, String message) {

            }
        });
    }

    /**
     * Same fallback as the other SubUtil classes: the message if it is non-empty, otherwise the
     * net_toast_tip string.
     */
    public static void showNetError(Context mContext, String message){
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(mContext, message);
        } else {
            ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.net_toast_tip));
        }
    }


    public interface OnSubResultListener {
        void subSuccess();
    }


    public interface OnResultListener {
        void success(Object data);
    }
}
