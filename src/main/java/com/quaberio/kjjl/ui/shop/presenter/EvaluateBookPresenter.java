/*
 * Sends book comment requests through BookSubscribe and passes each outcome to the attached
 * EvaluateMvpView. Every public method follows one pattern: it starts a request, subscribes with a
 * BaseObserver built on the presenter's shared disposables, and then in onFailure or onSuccess
 * checks that a view is still attached before calling it through safeExecute. Failures from all
 * four requests land on the same view.fail(status, msg), so that call alone does not tell the view
 * which request failed. The presenter imposes no order between calls.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.BookSubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.shop.mvpview.EvaluateMvpView;

import java.util.List;

public class EvaluateBookPresenter extends BasePresenter<EvaluateMvpView> {

    /**
     * 点赞
     *
     * @param id
     */
    public void praise(final int id, final int position) {
        // Only id reaches the server. position never leaves the presenter and is handed back on
        // success, so praise(42, 3) likes comment 42 and later calls addPraiseSuccess(3) for the
        // row the view passed in.
        BookSubscribe.newInstance().BookAddCommentPraise(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        // The view may have been detached while the request was in flight.
                        // Returning here drops the callback instead of calling safeExecute on
                        // null.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.addPraiseSuccess(position));
                    }
                });
    }

    /**
     * 取消点赞
     *
     * @param id
     * @param position
     */
    public void cancelPraise(final int id, final int position) {
        // Mirrors praise but calls the cancel endpoint, and position again comes back unchanged,
        // this time through cancelPraiseSuccess.
        BookSubscribe.newInstance().BookCancelCommentPraise(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.cancelPraiseSuccess(position));
                    }
                });
    }

    /**
     * 获取评论
     */
    public void getComments(int id, final int page, final int size) {
        // page and size go out with the request, but the view receives result.page from the
        // response rather than the page argument.
        BookSubscribe.newInstance().BookQueryComments(id, page, size)
                .subscribe(new BaseObserver<HttpResult<List<CommentBean>>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CommentBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getCommentsSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * 用户评论
     *
     * @param id      商品ID
     * @param content 评论内容
     */
    public void comment(int id, String content) {
        // On success the view gets the single CommentBean from the response body, not the content
        // string that was submitted.
        BookSubscribe.newInstance().BookAddComment(id, content)
                .subscribe(new BaseObserver<HttpResult<CommentBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<CommentBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.commentSuccess(result.result));
                    }
                });
    }

}
