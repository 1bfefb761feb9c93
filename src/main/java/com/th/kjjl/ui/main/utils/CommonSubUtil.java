/*
 * Wraps the invitation-activity and class-list requests. Each method subscribes with a
 * BaseObserver bound to the Context and hands the outcome to one of the listener interfaces
 * declared at the end of the class. On success with a non-null payload, the listener gets the data
 * with failure set to false. On failure it gets null and true first, and then showNetError shows a
 * toast. OnResult3Listener also receives the Page from the response for paged lists. A success
 * whose payload is null makes no callback.
 */
package com.th.kjjl.ui.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.utils.ToastUtil;

import java.util.List;

public class CommonSubUtil {

    /**
     * 查询不活跃名单或已活跃名单
     * @param type 0 不活跃 1 已活跃
     */
    public static void QueryInactiveAndActivated(Context context, int type, int page, int size, OnResult3Listener<List<FreeInviteBean>> resultListener){
        // Only type 0 selects the inactive list. Every other value, not just 1, selects the
        // activated list.
        if(type == 0){
            // page and size come from the caller. The third argument is fixed at 20 in both
            // branches.
            CourseSubscribe.newInstance().QueryInactive(page, size, 20).subscribe(new BaseObserver<HttpResult<List<FreeInviteBean>>>(context) {
                @Override
                public void onSuccess(HttpResult<List<FreeInviteBean>> result) {
                    if(result.result != null){
                        // Passes result.page along with the list so the caller can tell which page
                        // arrived.
                        resultListener.success(result.result, result.page, false);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    // On failure both steps run: the listener is notified first with null data and
                    // a null page, and then the toast is shown.
                    resultListener.success(null, null, true);
                    showNetError(context, message);
                }
            });
        }else{
            CourseSubscribe.newInstance().QueryActivated(page, size, 20).subscribe(new BaseObserver<HttpResult<List<FreeInviteBean>>>(context) {
                @Override
                public void onSuccess(HttpResult<List<FreeInviteBean>> result) {
                    if(result.result != null){
                        resultListener.success(result.result, result.page, false);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    resultListener.success(null, null, true);
                    showNetError(context, message);
                }
            });
        }
    }

    /**
     * Submits the activity for the given id and reports the Boolean result from the server.
     */
    public static void FreeActivitySubmit(Context context, int id, OnResult2Listener<Boolean> resultListener){
        CourseSubscribe.newInstance().FreeActivitySubmit(id).subscribe(new BaseObserver<HttpResult<Boolean>>(context) {
            @Override
            public void onSuccess(HttpResult<Boolean> result) {
                if(result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
                showNetError(context, message);
            }
        });
    }

    /**
     * Loads the recommended FreeInviteBean list for the given id.
     */
    public static void FreeActivityQueryRecommended(Context context, int id, OnResult2Listener<List<FreeInviteBean>> resultListener){
        CourseSubscribe.newInstance().FreeActivityQueryRecommended(id).subscribe(new BaseObserver<HttpResult<List<FreeInviteBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<FreeInviteBean>> result) {
                if(result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
                showNetError(context, message);
            }
        });
    }

    /**
     * Loads the base class list through CommonSubscribe instead of CourseSubscribe.
     */
    public static void QueryBaseClassList(Context context, OnResult2Listener<List<BaseClassBean>> resultListener){
        CommonSubscribe.newInstance().QueryBaseClassList().subscribe(new BaseObserver<HttpResult<List<BaseClassBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<BaseClassBean>> result) {
                if(result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
                showNetError(context, message);
            }
        });
    }

    /**
     * Loads a single FreeInviteBean selected by liveId.
     */
    public static void FreeActivityGet(Context context, int liveId, OnResult2Listener<FreeInviteBean> resultListener){
        CourseSubscribe.newInstance().FreeActivityGet(liveId).subscribe(new BaseObserver<HttpResult<FreeInviteBean>>(context) {
            @Override
            public void onSuccess(HttpResult<FreeInviteBean> result) {
                if(result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
                showNetError(context, message);
            }
        });
    }

    /**
     * Same flow as QueryBaseClassList, but for the user's own study list.
     */
    public static void QueryMyStudyBaseClassList(Context context, OnResult2Listener<List<BaseClassBean>> resultListener){
        CommonSubscribe.newInstance().QueryMyStudyBaseClassList().subscribe(new BaseObserver<HttpResult<List<BaseClassBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<BaseClassBean>> result) {
                if(result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
                showNetError(context, message);
            }
        });
    }

    /**
     * Shows the message if it is non-empty; otherwise it falls back to the net_toast_tip string.
     */
    public static void showNetError(Context mContext, String message){
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(mContext, message);
        } else {
            ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.net_toast_tip));
        }
    }

    public interface OnResultListener {
        void success(Object data);
    }

    /**
     * failure is true only on the failure path, where data is null.
     */
    public interface OnResult2Listener<T> {
        void success(T data, boolean failure);
    }

    /**
     * On failure, page is null along with data.
     */
    public interface OnResult3Listener<T> {
        void success(T data, Page page, boolean failure);
    }
}
