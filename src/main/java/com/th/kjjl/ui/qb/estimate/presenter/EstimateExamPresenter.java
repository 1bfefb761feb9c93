/*
 * Starts and submits estimated-score exams through EstimateSubscribe and relays each outcome to
 * the attached EstimateExamMvpView. Each request subscribes a BaseObserver built with the
 * presenter's disposables. Both callbacks return early when no view is attached, and otherwise
 * deliver the result through safeExecute.
 */
package com.th.kjjl.ui.qb.estimate.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.th.kjjl.ui.qb.estimate.model.EstimateResultBean;
import com.th.kjjl.ui.qb.estimate.mvpview.EstimateExamMvpView;
import com.th.kjjl.ui.qb.model.ExamDetailBean;

public class EstimateExamPresenter extends BasePresenter<EstimateExamMvpView> {

    /**
     * params and loading are forwarded unchanged to EstimateStartExam; on success, only
     * baseData.result reaches startExamSuccess.
     */
    public void startExam(String params, boolean loading){
        EstimateSubscribe.newInstance().EstimateStartExam(params,loading).subscribe(new BaseObserver<HttpResult<ExamDetailBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult<ExamDetailBean> baseData) {
                // Without an attached view the response is dropped, and nothing is kept for a view
                // attached later.
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.startExamSuccess(baseData.result));
            }
        });
    }

    public void submit(EstimateResultBean resultBean){
        // The response is typed as a raw HttpResult and its body is never read; success only
        // triggers submitSuccess.
        EstimateSubscribe.newInstance().EstimateSubmit(resultBean).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult baseData) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.submitSuccess());
            }
        });
    }
}
