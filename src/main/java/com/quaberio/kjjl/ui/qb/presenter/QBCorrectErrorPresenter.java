/*
 * Sends an error-correction report on one question and tells the QBCorrectErrorMvpView whether it
 * went through; no data comes back on success.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.mvpview.QBCorrectErrorMvpView;

public class QBCorrectErrorPresenter extends BasePresenter<QBCorrectErrorMvpView> {
    public void correctError(String questionId, int wasteExamId, int errorId, String remark) {
        // questionId travels as a string while wasteExamId and errorId are ints; all four values,
        // remark included, are forwarded unchanged.
        QBSubscribe.newInstance().ExaminationAddQuestionErrorCorrection(questionId, wasteExamId, errorId, remark)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // The raw HttpResult is enough here because success is only a signal with
                        // no payload.
                        getMvpView().safeExecute(view -> view.correctErrorSuccess());
                    }
                });
    }
}
