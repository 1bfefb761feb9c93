package com.quaberio.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;

/**
 * View side of ExamLastLoggerPresenter: each request reports back through one of these.
 */
public interface ExamLastLoggerMvpView extends BaseMvpView {
    void fail(int code, String message);

    void getLastExamLoggerSuccess(ExamLastLoggerBean dataBean);
}
