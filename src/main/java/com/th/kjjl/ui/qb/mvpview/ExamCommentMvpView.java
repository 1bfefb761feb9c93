package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.fenterex.app.librarycore.http.Page;

import java.util.List;

/**
 * View side of ExamCommentPresenter: each request reports back through one of these.
 */
public interface ExamCommentMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void cancelPraiseSuccess();

    void getCommentsSuccess(Page bean, List<CommentBean> commentBeanList);

    void commentSuccess(CommentBean commentBean);

    void praiseSuccess();
}
