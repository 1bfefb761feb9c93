/*
 * Drives live-session actions against the backend: checking whether a session is booked, booking
 * it, cancelling it, and logging a request for a teacher callback. Every method except
 * addWindmillLog first needs a non-empty access token. Without one it opens the one-key login flow
 * instead, sends nothing and calls no listener. A successful booking or cancellation shows a toast
 * and notifies the caller's listener. Then, 50 ms later, it posts an app-wide EventMsg carrying
 * the live id.
 */
package com.th.kjjl.utils.subscribe;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.ui.video.model.LiveConfigBean;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.OneKeyLoginUtils;
import com.th.kjjl.utils.SharedPreferenceUtils;
import com.th.kjjl.utils.ToastUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.LoginUtil;

/**
 * 直播相关
 */
public class LiveSubscribeUtil {
    /**
     * Failures are ignored here, so the listener hears back only on success. The overload with
     * OnErrorListener reports errors.
     */
    public static void queryLiveStatus(Context context, int liveId, final OnLiveStatusListener listener) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken()))
            OneKeyLoginUtils.login(context);
        else
            LiveSubscribe.newInstance()
                    .LiveQueryLiveStatus(liveId)
                    .subscribe(new BaseObserver<HttpResult<Boolean>>(context) {
                        @Override
                        public void onFailure(int errCode, String errMessage) {

                        }

                        @Override
                        public void onSuccess(HttpResult<Boolean> data) {
                            // The unboxed result is handed back together with the live id the
                            // caller asked about.
                            listener.result(liveId, data.result.booleanValue());
                        }
                    });
    }

    /**
     * Uses the server message if there is one, else the generic network tip string.
     */
    public static void showNetError(Context context, String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showToast(context, msg);
        else
            ToastUtil.showToast(context, context.getResources().getString(R.string.net_toast_tip));
    }

    public static void sub(Context mContext, int liveId, final OnSubResultListener onSubResultListener) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken()))
            OneKeyLoginUtils.login(mContext);
        else
            LiveSubscribe.newInstance()
                    .LiveAddSubscribe(liveId)
                    .subscribe(new BaseObserver<HttpResult>(mContext) {
                        @Override
                        public void onFailure(int errCode, String errMessage) {
                            showNetError(mContext, errMessage);
                        }

                        @Override
                        public void onSuccess(HttpResult data) {
                            ToastUtil.showToast(mContext, "预约成功");
                            // The listener is not null-checked here, unlike in unSub and
                            // unSubSpread, so callers must pass one.
                            onSubResultListener.subSuccess();
                            // new Handler() binds to the looper of the thread running onSuccess.
                            // The LIVE_SUB_SUCCESS event with the live id is posted 50 ms after
                            // the listener has run.
                            new Handler().postDelayed(() -> App.post(new EventMsg(MsgCode.LIVE_SUB_SUCCESS, liveId)), 50);
                        }
                    });
    }

    public static void unSub(Context mContext, int liveId, final OnSubResultListener onSubResultListener) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken()))
            OneKeyLoginUtils.login(mContext);
        else
            LiveSubscribe.newInstance()
                    .LiveCancelSubscribe(liveId)
                    .subscribe(new BaseObserver<HttpResult>(mContext) {
                        @Override
                        public void onFailure(int errCode, String errMessage) {
                            showNetError(mContext, errMessage);
                        }

                        @Override
                        public void onSuccess(HttpResult data) {
                            ToastUtil.showToast(mContext, "已取消预约");
                            if (onSubResultListener != null) onSubResultListener.subSuccess();
                            new Handler().postDelayed(() -> App.post(new EventMsg(MsgCode.LIVE_UN_SUB_SUCCESS, liveId)), 50);
                        }
                    });
    }

    /**
     * Same flow as unSub but through the cancel-by-live-id request, and it posts the same
     * LIVE_UN_SUB_SUCCESS event.
     */
    public static void unSubSpread(Context mContext, int liveId, final OnSubResultListener onSubResultListener) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken()))
            OneKeyLoginUtils.login(mContext);
        else
            LiveSubscribe.newInstance()
                    .LiveCancelSubscribeByLiveId(liveId)
                    .subscribe(new BaseObserver<HttpResult>(mContext) {
                        @Override
                        public void onFailure(int errCode, String errMessage) {
                            showNetError(mContext, errMessage);
                        }

                        @Override
                        public void onSuccess(HttpResult data) {
                            ToastUtil.showToast(mContext, "已取消预约");
                            if (onSubResultListener != null) onSubResultListener.subSuccess();
                            new Handler().postDelayed(() -> App.post(new EventMsg(MsgCode.LIVE_UN_SUB_SUCCESS, liveId)), 50);
                        }
                    });
    }

    public static void addWindmillLog(Context mContext, int liveId) {
        // The stored ids form one string with each id wrapped in '#', e.g. "#5#12#". This way a
        // contains check on "#12#" cannot match id 1 or id 2.
        String ids = SharedPreferenceUtils.getString("CLICK_WIND_MILL_IDS");
        LogUtil.e("addWindmillLog>>" + ids + "," + liveId);
        // An id already recorded gets the same toast and no new request. No login check is made
        // for this call.
        if (!TextUtils.isEmpty(ids) && ids.contains("#" + liveId + "#")) {
            ToastUtil.showToast(mContext, "稍后会有老师联系您~");
            return;
        }
        LiveSubscribe.newInstance()
                .AddWindmillLog(liveId)
                .subscribe(new BaseObserver<HttpResult<LiveConfigBean>>(mContext) {
                    @Override
                    public void onSuccess(HttpResult<LiveConfigBean> data) {
                        // The id is recorded only after the server accepts it. Starting from
                        // empty, id 5 gives "#5#", and then id 12 appends to make "#5#12#".
                        SharedPreferenceUtils.putString("CLICK_WIND_MILL_IDS", TextUtils.isEmpty(ids) ? "#" + liveId + "#" : ids + liveId + "#");
                        ToastUtil.showToast(mContext, "稍后会有老师联系您~");
                    }

                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        // A failure records nothing, so the next call for this id sends the
                        // request again.
                        ToastUtil.showToast(mContext, "error:" + errMessage);
                    }
                });
    }

    public interface OnSubResultListener {
        void subSuccess();
    }

    /**
     * Same as the three-argument version, but failures go to onErrorListener, which must not be
     * null.
     */
    public static void queryLiveStatus(Context context, int liveId, final OnLiveStatusListener listener, OnErrorListener onErrorListener) {
        if (TextUtils.isEmpty(LoginUtil.getAccessToken()))
            OneKeyLoginUtils.login(context);
        else
            LiveSubscribe.newInstance()
                    .LiveQueryLiveStatus(liveId)
                    .subscribe(new BaseObserver<HttpResult<Boolean>>(context) {
                        @Override
                        public void onFailure(int errCode, String errMessage) {
                            onErrorListener.error(errMessage);
                        }

                        @Override
                        public void onSuccess(HttpResult<Boolean> data) {
                            listener.result(liveId, data.result.booleanValue());
                        }
                    });
    }

    /**
     * isSub is the server's boolean for the given live id.
     */
    public interface OnLiveStatusListener {
        void result(int liveId, boolean isSub);
    }

    public interface OnErrorListener {
        void error(String msg);
    }
}
