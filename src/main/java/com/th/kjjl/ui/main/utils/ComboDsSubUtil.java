/*
 * Wraps the combo-course requests for the DS screens. Each method subscribes to a request from
 * CourseSubscribe or ComboCourseSubscribe with a BaseObserver bound to the given Context and
 * passes the outcome to an OnResultListener. The listener's second argument marks failure: a
 * non-null payload arrives as (data, false), and a failure first shows a toast and then delivers
 * (null, true). When the request succeeds but the response or its payload is null, most methods
 * make no callback at all, so callers should not wait for one. QueryComboDSSubjects and
 * ComboCourseGet handle that case differently, as noted on them.
 */
package com.th.kjjl.ui.main.utils;

import android.content.Context;
import android.text.TextUtils;

import com.th.kjjl.R;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.th.kjjl.api.subscribe.ComboCourseSubscribe;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsCourseBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsNoticeBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsResBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsSubjectBean;
import com.th.kjjl.ui.qb.v2.listener.OnResultListener;
import com.th.kjjl.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ComboDsSubUtil {

    /**
     * Loads the materials for one chapter of a combo, selected by comboId and chapterId.
     */
    public static void QueryComboMaterialForDS(Context context, int comboId, int chapterId, OnResultListener<List<ComboDsResBean>> resultListener){
        CourseSubscribe.newInstance().QueryComboMaterialForDS(comboId, chapterId).subscribe(new BaseObserver<HttpResult<List<ComboDsResBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsResBean>> result) {
                // Both the response wrapper and its payload must be non-null. Otherwise the
                // listener is not called.
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                // Shows the message through ToastUtil.showNetError, then tells the listener the
                // call failed by passing (null, true).
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * Same flow as QueryComboMaterialForDS, but for the chapter's notices.
     */
    public static void QueryComboNoticeForDS(Context context,int comboId,int chapterId, OnResultListener<List<ComboDsNoticeBean>> resultListener){
        CourseSubscribe.newInstance().QueryComboNoticeForDS(comboId, chapterId).subscribe(new BaseObserver<HttpResult<List<ComboDsNoticeBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsNoticeBean>> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * Same flow, for the courses recommended for a chapter.
     */
    public static void QueryComboRecommendForDS(Context context, int comboId, int chapterId, OnResultListener<List<ComboDsCourseBean>> resultListener){
        CourseSubscribe.newInstance().QueryComboRecommendForDS(comboId, chapterId).subscribe(new BaseObserver<HttpResult<List<ComboDsCourseBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsCourseBean>> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * Subject list for a combo with no chapter filter. QueryComboDSSubjects sends this same
     * request when hasCourse is false.
     */
    public static void QueryComboDSSubjectList(Context context,int comboId, OnResultListener<List<ComboDsSubjectBean>> resultListener){
        CourseSubscribe.newInstance().QueryComboDSSubjectList(comboId).subscribe(new BaseObserver<HttpResult<List<ComboDsSubjectBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsSubjectBean>> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * User-specific subject list for a combo. QueryComboDSSubjects sends this same request when
     * hasCourse is true.
     */
    public static void QueryComboDSSubjectListForUser(Context context, int comboId, OnResultListener<List<ComboDsSubjectBean>> resultListener){
        CourseSubscribe.newInstance().QueryComboDSSubjectListForUser(comboId).subscribe(new BaseObserver<HttpResult<List<ComboDsSubjectBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsSubjectBean>> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * Same flow, for the courses inside one chapter.
     */
    public static void QueryChapterCourseForDS(Context context, int comboId, int chapterId, OnResultListener<List<ComboDsCourseBean>> resultListener){
        CourseSubscribe.newInstance().QueryChapterCourseForDS(comboId, chapterId).subscribe(new BaseObserver<HttpResult<List<ComboDsCourseBean>>>(context) {
            @Override
            public void onSuccess(HttpResult<List<ComboDsCourseBean>> result) {
                if(result != null && result.result != null){
                    resultListener.success(result.result, false);
                }
            }

            @Override
            public void onFailure(int code, String message) {
                ToastUtil.showNetError(context, message);
                resultListener.success(null, true);
            }
        });
    }

    /**
     * 科目
     */
    public static void QueryComboDSSubjects(Context context, int comboId, boolean hasCourse, OnResultListener<List<ComboDsSubjectBean>> resultListener){
        // hasCourse picks the user-specific list when true and the general list when false. The
        // two branches differ in how they handle a missing payload.
        if(hasCourse){
            CourseSubscribe.newInstance().QueryComboDSSubjectListForUser(comboId).subscribe(new BaseObserver<HttpResult<List<ComboDsSubjectBean>>>(context) {
                @Override
                public void onSuccess(HttpResult<List<ComboDsSubjectBean>> result) {
                    if(result != null && result.result != null){
                        resultListener.success(result.result, false);
                        return;
                    }
                    // In this branch a missing payload still reaches the listener, as an empty
                    // list with failure set to false. A caller with courses therefore gets a
                    // callback on every successful response.
                    List<ComboDsSubjectBean> subjectBeans = new ArrayList<>();
                    resultListener.success(subjectBeans, false);
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastUtil.showNetError(context, message);
                    resultListener.success(null, true);
                }
            });
        }else{
            CourseSubscribe.newInstance().QueryComboDSSubjectList(comboId).subscribe(new BaseObserver<HttpResult<List<ComboDsSubjectBean>>>(context) {
                @Override
                public void onSuccess(HttpResult<List<ComboDsSubjectBean>> result) {
                    // In this branch a null payload produces no callback.
                    if(result != null && result.result != null){
                        resultListener.success(result.result, false);
                    }
                }

                @Override
                public void onFailure(int code, String message) {
                    ToastUtil.showNetError(context, message);
                    resultListener.success(null, true);
                }
            });
        }
    }

    /**
     * Fetches a combo course's details through ComboCourseSubscribe. It differs from
     * ComboSubUtil.ComboCourseGet in how it handles null payloads and failures.
     */
    public static void ComboCourseGet(Context context, int comboId, OnResultListener<CourseDetailBean> resultListener){
        ComboCourseSubscribe.newInstance().ComboCourseGet(comboId)
                .subscribe(new BaseObserver<HttpResult<CourseDetailBean>>(context) {
                    @Override
                    public void onSuccess(HttpResult<CourseDetailBean> result) {
                        if(result != null && result.result != null){
                            resultListener.success(result.result, false);
                        }else{
                            // A successful response without a payload is still reported, as (null,
                            // false), so null data from this method does not mean failure.
                            resultListener.success(null, false);
                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        // A failure only shows a toast through the local showNetError. The
                        // listener is not called, so callers never receive (null, true) from this
                        // method.
                        showNetError(context, message);
                    }

                });
    }

    /**
     * Shows the given message, or the net_toast_tip string when the message is null or empty;
     * TextUtils.isEmpty covers both cases.
     */
    public static void showNetError(Context mContext, String message){
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showToast(mContext, message);
        } else {
            ToastUtil.showToast(mContext, mContext.getResources().getString(R.string.net_toast_tip));
        }
    }
}
