/*
 * Fetches a combo course's details and passes them to an OnResultListener: (data, false) when the
 * payload is present, and (null, true) on failure, without showing any toast. A successful
 * response whose payload is null produces no callback.
 */
package com.th.kjjl.ui.main.utils;

import android.content.Context;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.ComboCourseSubscribe;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.qb.v2.listener.OnResultListener;

public class ComboSubUtil {

    public static void ComboCourseGet(Context context, int comboId, OnResultListener<CourseDetailBean> resultListener){
        ComboCourseSubscribe.newInstance().ComboCourseGet(comboId).subscribe(new BaseObserver<HttpResult<CourseDetailBean>>(context) {
            @Override
            public void onSuccess(HttpResult<CourseDetailBean> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                resultListener.success(null, true);
            }
        });
    }
}
