package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

/**
 * View side of QADetailPresenter: each request reports back through one of these.
 */
public interface QADetailMvpView extends BaseMvpView {
    void fail(int errCode, String msg);

    void getDetailSuccess(QABean bean);

    void getCommentsSuccess(Page page, List<CommentBean> beans);

    void commentSuccess(CommentBean bean);

    void praiseSuccess();

    void cancelPraiseSuccess();
}
