/*
 * Drives an estimate exam through two EstimateSubscribe requests: startExam fetches the exam
 * detail and submit posts the answers. Each response goes to the attached EstimateExamMvpView
 * through safeExecute. Both requests share one fail callback, so fail alone does not tell the view
 * which call failed.
 */
package com.quaberio.kjjl.ui.qb.estimate.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateResultBean;
import com.quaberio.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.th.kjjl.ui.qb.model.ExamDetailBean;

public class EstimateExamPresenter extends BasePresenter<EstimateExamMvpView> {


    /**
     * isBeginNew is forwarded unchanged to EstimateStartExam. On success the view gets
     * result.result without a null check.
     */
    public void startExam(String examId, boolean isBeginNew) {

        EstimateSubscribe
                .newInstance()
                .EstimateStartExam(examId, isBeginNew)
                .subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {

                    @Override
                    public void onSuccess(HttpResult<ExamDetailBean> result) {

                        // Skips delivery when no view is attached, because calling safeExecute on
                        // a null view would throw.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(i -> i.startExamSuccess(result.result));
                    }

                    @Override
                    public void onFailure(int code, String reason) {

                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(i -> i.fail(code,reason));
                    }
                });
    }


    public void submit(EstimateResultBean bean) {
        EstimateSubscribe
                .newInstance()
                .EstimateSubmit( bean)
                .subscribe(new BaseObserver<HttpResult>(disposables) {

                    // The response body is ignored here, and only the fact of success reaches the
                    // view.
                    @Override
                    public void onSuccess(HttpResult bean) {

                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(i -> i.submitSuccess());
                    }

                    @Override
                    public void onFailure(int code, String reason) {

                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(i -> i.fail(code,reason));
                    }
                });
    }
}
