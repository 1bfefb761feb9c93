/*
 * Backs the question list and ask-question screens: it loads the public question list and the
 * user's own questions, and submits new questions, all through QASubscribe. Results reach one
 * QAMvpView through separate success callbacks, while every failure goes to the shared fail(code,
 * message). Each callback is skipped when getMvpView() returns null. The two list methods deliver
 * different item types, QABean and QuestionInfoBean, so their callbacks are not interchangeable.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;
import com.quaberio.kjjl.ui.qa.mvpview.QAMvpView;

import java.util.List;

public class QAPresenter extends BasePresenter<QAMvpView> {

    /**
     * All six arguments are forwarded in the same order to QuestionQueryQuestions, and filtering
     * and sorting are left to the server; the reply's page travels with the list to
     * getQAListSuccess.
     */
    public void getQAList(String categoryId, String keyword, boolean onlyMine, int sort, int page, int pageSize) {
        QASubscribe.newInstance()
                .QuestionQueryQuestions(categoryId, keyword, onlyMine, sort, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getQAListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * The argument order here is page, pageSize, then status, and that is also the order passed to
     * QuestionQueryMy; status is not checked locally.
     */
    public void getMyQAList(int page, int pageSize,int status) {
        QASubscribe.newInstance()
                .QuestionQueryMy(page,pageSize,status)
                .subscribe(new BaseObserver<HttpResult<List<QuestionInfoBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QuestionInfoBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getMyQAListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Sends the two ids, the text and the image string as given; the reply is typed as
     * ReplyInfoBean and handed whole to askQuestionSuccess.
     */
    public void askQuestion(int usercategoryId, int usertypeId, String content, String image) {
        QASubscribe.newInstance()
                .QuestionAdd(usercategoryId, usertypeId, content, image)
                .subscribe(new BaseObserver<HttpResult<ReplyInfoBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<ReplyInfoBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.askQuestionSuccess(result.result));
                    }
                });
    }
}
