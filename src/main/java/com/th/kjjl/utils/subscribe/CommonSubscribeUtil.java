/*
 * Wraps common backend calls: banners, logout, rating trees and ratings, course comments and
 * sensitive-word filtering. Each method subscribes a BaseObserver to its request and turns
 * onSuccess and onFailure into small listener callbacks. Every method returns at once, and results
 * arrive later through the listener. Some failures are only shown as a toast through showNetError,
 * and some are ignored. The boolean passed to ResultListener does not mean the same thing in every
 * method, so check each method before relying on it.
 */
package com.th.kjjl.utils.subscribe;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.Disposables;
import com.th.kjjl.api.subscribe.AccountSubscribe;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.model.BannerListBean;
import com.th.kjjl.ui.common.model.PingJiaBean;
import com.th.kjjl.utils.ToastUtil;

import java.util.List;

public class CommonSubscribeUtil {
    /**
     * The listener is called once per outcome. It gets the banner list and true when the response
     * carries a result, and null and false on failure or when the result is null.
     */
    public static void getAds(Context context, String localCode, String[] type, ResultListener<BannerListBean> listener) {
        CommonSubscribe.newInstance()
                .CommonQueryBanners(localCode, type)
                .subscribe(new BaseObserver<HttpResult<BannerListBean>>() {
                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        listener.success(null, false);
                    }

                    @Override
                    public void onSuccess(HttpResult<BannerListBean> data) {
                        if (data.result != null
                        ) {
                            listener.success(data.result,true);
                        } else {
                            listener.success(null, false);
                        }
                    }
                });
    }

    public static void loginOut(Context context) {
        // Both callbacks are empty, so the caller gets no signal whether logout succeeded.
        AccountSubscribe.newInstance().AccountLoginOut()
                .subscribe(new BaseObserver<HttpResult>(context) {
                    @Override
                    public void onFailure(int errCode, String errMessage) {

                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                    }
                });
    }

    public interface ResultListener<T> {
        void success(T result, boolean isNet);
    }

    /**
     * Only the first banner is delivered, and only when the list is non-empty and its pic is
     * non-empty. Otherwise, and on failure, the listener is never called.
     */
    public static void getAds(String localCode, String type, final OnResultListener listener) {
        CommonSubscribe.newInstance()
                .CommonQueryBanner(localCode, type)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(new Disposables()) {
                    @Override
                    public void onFailure(int errCode, String errMessage) {

                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> data) {
                        if (data.result != null && data.result.size() > 0 && !TextUtils.isEmpty(data.result.get(0).getPic())
                        ) {
                            listener.success(data.result.get(0));
                        }
                    }
                });
    }

    public interface OnResultListener {
        void success(BannerBean bannerBean);
    }

    /**
     * Falls back to the generic network tip string when the server gave no message.
     */
    public static void showNetError(Context context, String msg) {
        if (!TextUtils.isEmpty(msg))
            ToastUtil.showToast(context, msg);
        else
            ToastUtil.showToast(context, context.getResources().getString(R.string.net_toast_tip));
    }

    /**
     * Here the flag is true on failure with a null list, and false on success with the server
     * list. This is the reverse of getAds above.
     */
    public static void getPingJiaTree(final ResultListener<List<PingJiaBean>> listener) {
        CommonSubscribe.newInstance()
                .LiveGetPingJiaTree()
                .subscribe(new BaseObserver<HttpResult<List<PingJiaBean>>>() {
                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        listener.success(null, true);
                    }

                    @Override
                    public void onSuccess(HttpResult<List<PingJiaBean>> data) {
                        listener.success(data.result, false);
                    }
                });
    }

    /**
     * Takes the raw ResultListener, so data.result is passed through untyped. The flag follows the
     * same pattern as getPingJiaTree: true on failure, false on success.
     */
    public static void addPingJia(String liveId, String merchantsId, String content, int sorce, String userAvatar, String userName, final ResultListener listener) {
        CommonSubscribe.newInstance()
                .LiveAddPingJia(liveId, merchantsId, content, sorce, userAvatar, userName)
                .subscribe(new BaseObserver<HttpResult>() {
                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        listener.success(null, true);
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        listener.success(data.result, false);
                    }
                });
    }

    public static void commentCourse(Context mContext, int productId, int productType, String content, final OnResultListener listener) {
        CourseSubscribe.newInstance()
                .CourseAddComment(productId, productType, 0, 0, 0, content)
                .subscribe(new BaseObserver<HttpResult>(mContext) {
                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        // On failure only a toast appears. The listener is called only on success,
                        // and with null instead of a banner.
                        showNetError(mContext, errMessage);
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        listener.success(null);
                    }
                });
    }

    public static void filterSensitiveWord(String addressDetail, final OnFilterListener listener) {
        CommonSubscribe.newInstance()
                .FilterSensitiveWord(addressDetail)
                .subscribe(new BaseObserver<HttpResult<String>>(new Disposables()) {
                    @Override
                    public void onFailure(int errCode, String errMessage) {
                        listener.success(null, "error:" + errMessage);
                    }

                    @Override
                    public void onSuccess(HttpResult<String> data) {
                        // Joining with "" turns a null result into the text "null". On success msg
                        // is null. On failure filterStr is null and msg carries "error:" plus the
                        // server message, e.g. "error:timeout".
                        listener.success("" + data.result, null);
                    }
                });
    }

    /**
     * Callers tell success from failure by which of the two arguments is null.
     */
    public interface OnFilterListener {
        void success(String filterStr, String msg);
    }
}
