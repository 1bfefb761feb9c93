/*
 * Runs the question detail screen by sending requests through QASubscribe and passing each outcome
 * to a QADetailMvpView. Every request subscribes a BaseObserver built with the inherited
 * disposables. Every callback returns early when getMvpView() is null, and otherwise hands the
 * view call to safeExecute. All five failure paths share view.fail(code, message), so that
 * callback alone does not show which request failed. The presenter keeps no state of its own, and
 * nothing here enforces an order between calls.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.mvpview.QADetailMvpView;

import java.util.List;

/**
 * 问答详情页逻辑层
 */

public class QADetailPresenter extends BasePresenter<QADetailMvpView> {


    /**
     * Loads one question by id and passes only the QABean in result.result to getDetailSuccess;
     * the rest of the HttpResult is not used.
     */
    public void getDetail(int id) {
        QASubscribe.newInstance()
                .QuestionGetInfo(id)
                .subscribe(new BaseObserver<HttpResult<QABean>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        // The check comes first because getMvpView() is dereferenced to reach
                        // safeExecute; the same guard opens every callback in this class.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<QABean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getDetailSuccess(result.result));
                    }
                });
    }

    /**
     * page and pageSize go to QuestionQueryComments unchanged, so getCommentList(7, 2, 20) asks
     * for page 2 with size 20 of the comments on question 7.
     */
    public void getCommentList(int id, int page, int pageSize) {
        QASubscribe.newInstance()
                .QuestionQueryComments(id, page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<CommentBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CommentBean>> result) {
                        if (getMvpView() == null) return;
                        // Hands the view result.page from the response, not the page that was
                        // requested, alongside the comment list.
                        getMvpView().safeExecute((view) -> view.getCommentsSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * Posts content as a comment on question id; on success the view receives the CommentBean the
     * server returned, not one built locally from content.
     */
    public void comment(int id, String content) {
        QASubscribe.newInstance()
                .QuestionAddComment(id, content)
                .subscribe(new BaseObserver<HttpResult<CommentBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<CommentBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.commentSuccess(result.result));
                    }
                });
    }

    /**
     * Sends only the id and ignores the response body, so praiseSuccess carries no count or state
     * back to the view.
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
     * Uses a raw HttpResult like praise, since only success or failure reaches the view, through
     * cancelPraiseSuccess or fail.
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
