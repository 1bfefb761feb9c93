/*
 * Fetches a training task and exam results and passes them to the attached TrainExamMvpView. The
 * task comes from CourseSubscribe, while the two exam queries go through QBSubscribe. Each request
 * subscribes a BaseObserver that shares the presenter's disposables. Each callback returns early
 * when no view is attached and otherwise forwards data.result or the failure through safeExecute.
 * All three requests report errors through the single fail callback.
 */
package com.th.kjjl.ui.train.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.mvpview.TrainExamMvpView;

public class TrainExamPresenter extends BasePresenter<TrainExamMvpView> {
    /**
     * type is passed unchanged to the task endpoint. The resulting TrainTaskBean goes to
     * getTaskSuccess.
     */
    public void getTask(int type) {
        CourseSubscribe.newInstance().TrainingCampGetTask(type)
                .subscribe(new BaseObserver<HttpResult<TrainTaskBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Guard against a view detached while the request was pending.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<TrainTaskBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getTaskSuccess(data.result));
                    }
                });
    }

    /**
     * Both id and noProxy are forwarded unchanged to the summary endpoint. On success the view
     * gets an ExamResultBean.
     */
    public void getSingleExamSummaryInfo(String id, int noProxy) {
        QBSubscribe.newInstance().ExaminationGetSingleExamSummaryInfo(id, noProxy)
                .subscribe(new BaseObserver<HttpResult<ExamResultBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamResultBean> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.getSingleExamSummaryInfoSuccess(data.result));
                    }
                });
    }

    /**
     * The second argument is always 0 here, whereas getSingleExamSummaryInfo lets the caller pick
     * noProxy. Callers needing another value must use a different path.
     */
    public void getExamResult(String id) {
        QBSubscribe.newInstance().ExaminationGetExamResult(id, 0)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(view -> view.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> data) {
                        if (getMvpView() == null) return;
                        // Only data.result, an ExamDetailBean, reaches the view. It may be null if
                        // the server sent no result.
                        getMvpView().safeExecute(view -> view.getExamResultSuccess(data.result));
                    }
                });
    }
}
