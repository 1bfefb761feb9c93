/*
 * Fetches a class lesson's or live session's detail and relays the outcome to the attached view.
 * Each method builds an observer on the presenter's disposables and subscribes it to the matching
 * MyClassSubscribe request. On completion the observer forwards either the result or the failure
 * code and message to the view through safeExecute.
 */
package com.th.kjjl.ui.myclass.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.MyClassSubscribe;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.myclass.mvpview.MyClassCourseMvpView;

/**
 * @类描述: 我的班级获取课程、直播详情实现类
 */
public class MyClassCoursePresenter extends BasePresenter<MyClassCourseMvpView> {

    /**
     * 获取班级课程详情
     */
    public void getClassCourseDetail(int pepLessonId) {
        // The observer is handed the presenter's disposables, the same container that every
        // request in this class receives.
        BaseObserver<HttpResult<CourseDetailBean>> observer = new BaseObserver<HttpResult<CourseDetailBean>>(disposables) {

            @Override
            public void onFailure(int code, String msg) {
                getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<CourseDetailBean> data) {
                // Only data.result reaches the view; the other fields of the HttpResult are not
                // passed on.
                getMvpView().safeExecute(baseMvpView -> baseMvpView.getCourseDetailSuccess(data.result));
            }
        };
        MyClassSubscribe.newInstance().MyClassQueryCourseDetail(pepLessonId).subscribe(observer);
    }

    /**
     * 获取班级直播详情
     */
    public void getClassLiveDetail(int liveId) {
        BaseObserver<HttpResult<CourseDetailBean>> observer = new BaseObserver<HttpResult<CourseDetailBean>>(disposables) {

            @Override
            public void onFailure(int code, String msg) {
                getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<CourseDetailBean> data) {
                // Both methods deliver the same CourseDetailBean type, so the choice of callback
                // is what tells the view the result is a live detail.
                getMvpView().safeExecute(baseMvpView -> baseMvpView.getLiveDetailSuccess(data.result));
            }
        };
        MyClassSubscribe.newInstance().MyClassQueryLiveDetail(liveId).subscribe(observer);
    }
}
