/*
 * The callbacks PostDetailPresenter uses to return a post, its comments, and the outcome of
 * commenting and of praising or cancelling praise.
 */
package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.ui.qa.model.PostBean;

import java.util.List;

/**
 * View side of PostDetailPresenter: each request reports back through one of these.
 */
public interface PostDetailMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void commentSuccess();

    void getCommentListSuccess(List<CommentBean> list);

    void getPostDetailSuccess(PostBean bean);

    void praiseCommentSuccess();

    /**
     * Praise and cancel callbacks carry no data; the view updates the bean itself through its
     * setters.
     */
    void praiseCommentCancelSuccess();

    void praisePostSuccess();

    void praisePostCancelSuccess();
}
