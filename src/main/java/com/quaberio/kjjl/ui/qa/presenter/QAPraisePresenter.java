/*
 * Sends praise and cancel-praise requests for a question and reports the outcome to a
 * QAPraiseMvpView. Both methods call the same QASubscribe endpoints as the praise methods of
 * QADetailPresenter, pass the inherited disposables to the observer, and reach the view only after
 * a non-null getMvpView() check.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.quaberio.kjjl.ui.qa.mvpview.QAPraiseMvpView;

public class QAPraisePresenter extends BasePresenter<QAPraiseMvpView> {

    /**
     * Success carries no data: the HttpResult is ignored and the view only hears praiseSuccess, or
     * fail with the server's code and message.
     */
    public void praise(int id) {
        QASubscribe.newInstance()
                .QuestionAddQuestionPraise(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.praiseSuccess());
                    }
                });
    }

    /**
     * Mirrors praise through QuestionCancelQuestionPraise and ends in cancelPraiseSuccess; no
     * local state records whether the question was praised.
     */
    public void cancelPraise(int id) {
        QASubscribe.newInstance()
                .QuestionCancelQuestionPraise(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.cancelPraiseSuccess());
                    }
                });
    }
}
