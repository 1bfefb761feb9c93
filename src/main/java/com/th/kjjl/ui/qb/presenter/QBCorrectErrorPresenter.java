/*
 * Sends one error-correction report for a question to the server and tells the attached
 * QBCorrectErrorMvpView whether it went through. QBSubscribe builds the request, and a
 * BaseObserver handed the presenter's disposables receives its outcome; both callbacks drop the
 * outcome when getMvpView() yields null.
 */
package com.th.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.mvpview.QBCorrectErrorMvpView;

public class QBCorrectErrorPresenter extends BasePresenter<QBCorrectErrorMvpView> {

    /**
     * The four arguments go to the request unchanged. On success the view gets no data from the
     * response, only the correctErrorSuccess call.
     */
    public void correctError(String questionId, int examId, int topicType, String content) {
        QBSubscribe.newInstance().ExaminationAddQuestionErrorCorrection(questionId, examId, topicType, content)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.correctErrorSuccess());
                    }
                });
    }
}
