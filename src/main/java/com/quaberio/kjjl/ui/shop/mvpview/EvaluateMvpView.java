package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CommentBean;

import java.util.List;

/**
 * View side of EvaluateCoursePresenter: each request reports back through one of these.
 */
public interface EvaluateMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void commentSuccess(CommentBean commentBean);

    void addPraiseSuccess(int position);

    void cancelPraiseSuccess(int position);

    void getCommentsSuccess(Page page, List<CommentBean> commentBeanList);
}
