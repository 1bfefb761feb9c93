/*
 * Callbacks of the exam screen: one success method per request, each with the server's object,
 * plus fail for most errors and a separate submitAnswerFail so failed answer submissions can be
 * handled apart.
 */
package com.th.kjjl.ui.qb.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;

/**
 * View side of ExamPresenter: each request reports back through one of these.
 */
public interface ExamMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void startExamSuccess(ExamDetailBean examDetailBean);

    void getAnswerCardSuccess(ExamDetailBean examDetailBean);

    void getPagerAnswerResultSuccess(PagerAnswerResult pagerAnswerResult);

    void submitAnswerFail(int code, String msg);

    void submitAnswerSuccess(AnswerResultBean answerResultBean);

    void getExamResultSuccess(ExamResultBean examResultBean);

    /**
     * Carries the same ExamResultBean type as getExamResultSuccess, but arrives through its own
     * method so the view can tell the two requests apart.
     */
    void judgementSuccess(ExamResultBean examResultBean);
}
