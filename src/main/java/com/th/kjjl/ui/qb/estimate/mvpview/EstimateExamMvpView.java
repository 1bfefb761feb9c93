/*
 * Callbacks that EstimateExamPresenter invokes for a started exam, a finished submission, or a
 * failure code and message.
 */
package com.th.kjjl.ui.qb.estimate.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.ExamDetailBean;

public interface EstimateExamMvpView extends BaseMvpView {
    void startExamSuccess(ExamDetailBean result);
    void submitSuccess();
    void fail(int state,String msg);
}
