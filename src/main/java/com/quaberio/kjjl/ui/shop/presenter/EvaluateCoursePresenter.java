/*
 * Sends course evaluation requests through CourseSubscribe and passes the results to an
 * EvaluateMvpView. It uses the same request, observer and detached-view guard as the book
 * presenter, but with course endpoints. Besides praise, cancel and comment paging, it adds an
 * average-grade lookup and a comment that carries several scores. Both getScore and comment
 * deliver their CommentBean through commentSuccess, so that callback alone does not tell the view
 * which reply arrived. Every failure goes to fail(status, msg).
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CourseSubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.shop.mvpview.EvaluateMvpView;

import java.util.List;

public class EvaluateCoursePresenter extends BasePresenter<EvaluateMvpView> {

    /**
     * 评分
     *
     * @param id
     */
    public void getScore(int id, int type) {
        // type is forwarded alongside id to CourseGetAvgGrade, and the reply is read as a
        // CommentBean rather than a bare number.
        CourseSubscribe.newInstance().CourseGetAvgGrade(id, type)
                .subscribe(new BaseObserver<HttpResult<CommentBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        // Skipping when no view is attached keeps a late reply from reaching a
                        // detached screen. The same guard repeats in every callback below.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<CommentBean> result) {
                        if (getMvpView() == null) return;
                        // This is the same callback that comment() ends in, so the view receives
                        // the grade through commentSuccess.
                        getMvpView().safeExecute(v -> v.commentSuccess(result.result));
                    }
                });
    }


    /**
     * 点赞
     *
     * @param id
     */
    public void praise(final int id, final int position) {
        // position is only echoed back. For praise(7, 2) the server sees id 7, and the view later
        // gets addPraiseSuccess(2).
        CourseSubscribe.newInstance().CourseAddPraise(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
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
        // Counterpart of praise on CourseCancelPraise, returning position through
        // cancelPraiseSuccess.
        CourseSubscribe.newInstance().CourseCancelPraise(id)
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
        // The view is given result.page from the response, not the page it asked for, together
        // with the comment list.
        CourseSubscribe.newInstance().CourseQueryComments(id, page, size)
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
     */
    public void comment(int id,int quality, int content, int ta, int logic,String description) {
        // Arguments reach CourseAddComment in exactly this order. quality, content, ta and logic
        // are all int here, unlike the book comment's String content, so swapping two of them
        // still compiles. description is the only String.
        CourseSubscribe.newInstance().CourseAddComment(id, quality, content, ta, logic,description)
                .subscribe(new BaseObserver<HttpResult<CommentBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((EvaluateMvpView view) -> view.fail(status, msg));
                    }

                    // A successful submission hands the returned CommentBean to the view. The four
                    // scores and the description are not passed back.
                    @Override
                    public void onSuccess(HttpResult<CommentBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.commentSuccess(result.result));
                    }
                });
    }

}
