package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.qa.model.QABean;

import java.util.List;

/**
 * View side of ExamQAPresenter: each request reports back through one of these.
 */
public interface ExamQAMvpView extends BaseMvpView {
    void fail(int code, String s);

    void getAskListSuccess(Page page, List<QABean> list);

    void addAskSuccess();

    void getAskDetailSuccess(QABean bean);
}
