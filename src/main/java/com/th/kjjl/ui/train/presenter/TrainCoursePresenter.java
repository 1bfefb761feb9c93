/*
 * Loads a training course's video, live info or article from the server and hands each result to
 * the attached TrainCourseMvpView. Each public method starts one request through a fresh
 * CourseSubscribe instance and subscribes a BaseObserver built with the presenter's shared
 * disposables. Both callbacks first check that a view is still attached and drop the response if
 * not. Otherwise they route it through safeExecute. Failures from all three requests reach the
 * same fail callback, so the view cannot tell which request failed.
 */
package com.th.kjjl.ui.train.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.mvpview.TrainCourseMvpView;

public class TrainCoursePresenter extends BasePresenter<TrainCourseMvpView> {
    public void getVideo(String termCourseId) {
        CourseSubscribe.newInstance().TrainingCampGetVideo(termCourseId)
                .subscribe(new BaseObserver<HttpResult<VideoBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The view can detach before the response arrives. Returning here avoids
                        // calling a method on null.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<VideoBean> data) {
                        if (getMvpView() == null) return;
                        // Only data.result is forwarded. Any other fields of HttpResult are
                        // discarded.
                        getMvpView().safeExecute(view -> view.getVideoSuccess(data.result));
                    }
                });
    }

    /**
     * Live info arrives as a VideoBean and is delivered through the same getVideoSuccess callback
     * as getVideo. If both requests are in flight, the view receives two indistinguishable results
     * in arrival order.
     */
    public void getLive(String id) {
        CourseSubscribe.newInstance().TrainingCampGetLiveInfo(id)
                .subscribe(new BaseObserver<HttpResult<VideoBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<VideoBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getVideoSuccess(data.result));
                    }
                });
    }

    /**
     * Same flow as getVideo, but the result goes to getArticleSuccess.
     */
    public void getArticle(String termCourseId) {
        CourseSubscribe.newInstance().TrainingCampGetArticle(termCourseId)
                .subscribe(new BaseObserver<HttpResult<TrainArticleBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<TrainArticleBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getArticleSuccess(data.result));
                    }
                });
    }
}
