/*
 * Backs a post detail view. It loads the post and a page of its comments, adds a comment, and adds
 * or cancels a praise on the post or on a comment. Every method starts a CircleSubscribe request
 * whose observer is registered with the inherited disposables. If a view is attached, the observer
 * then calls fail(code, errorMsg) or one success callback. The four praise methods share two
 * requests, CirclePraiseAdd and CirclePraiseCancel, and differ only in the first argument: 1 in
 * the comment methods, 0 in the post methods.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;
import com.quaberio.kjjl.ui.qa.mvpview.PostDetailMvpView;

import java.util.List;

public class PostDetailPresenter extends BasePresenter<PostDetailMvpView> {
    /**
     * Sends the comment text for postId through CirclePostReviewAdd. commentSuccess() receives no
     * comment object, so the list has to be reloaded through getCommentList to include the new
     * comment.
     */
    public void comment(int postId,String comment){
        CircleSubscribe.newInstance().CirclePostReviewAdd(postId,comment).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.commentSuccess();
                }));
            }
        });
    }

    /**
     * page and pageSize are passed straight to CircleGetPostReplyList. Unlike the list methods in
     * PostPresenter, only result.result reaches the view, so any paging info in result.page is not
     * forwarded.
     */
    public void getCommentList(int postId,int page,int pageSize){
        CircleSubscribe.newInstance().CircleGetPostReplyList(postId,page,pageSize).subscribe(new BaseObserver<HttpResult<List<CommentBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CommentBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getCommentListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * Loads the post itself and passes the PostBean in result.result to getPostDetailSuccess.
     */
    public void getPostDetail(int postId){
        CircleSubscribe.newInstance().CircleGetPostDetail(postId).subscribe(new BaseObserver<HttpResult<PostBean>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<PostBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getPostDetailSuccess(result.result);
                }));
            }
        });
    }

    /**
     * The leading 1 is what separates this call from praisePost, which sends 0 with a post id. The
     * id alone does not say whether it belongs to a comment or a post.
     */
    public void praiseComment(int commentId){
        CircleSubscribe.newInstance().CirclePraiseAdd(1,commentId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.praiseCommentSuccess();
                }));
            }
        });
    }

    /**
     * Undoes praiseComment through CirclePraiseCancel with the same leading 1. Nothing here tracks
     * whether a praise already exists, so the caller has to choose between add and cancel.
     */
    public void praiseCommentCancel(int commentId){
        CircleSubscribe.newInstance().CirclePraiseCancel(1,commentId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.praiseCommentCancelSuccess();
                }));
            }
        });
    }

    /**
     * Post counterpart of praiseComment, sending 0 before the post id.
     */
    public void praisePost(int postId){
        CircleSubscribe.newInstance().CirclePraiseAdd(0,postId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.praisePostSuccess();
                }));
            }
        });
    }

    /**
     * Cancels a post praise, again with 0. Like the other praise calls, its success callback takes
     * no arguments, so no new count comes back from these requests.
     */
    public void praisePostCancel(int postId){
        CircleSubscribe.newInstance().CirclePraiseCancel(0,postId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.praisePostCancelSuccess();
                }));
            }
        });
    }
}
