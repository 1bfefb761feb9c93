/*
 * Callbacks that EstimateExamPresenter invokes for a started exam, a finished submit, or a failure
 * of either request.
 */
package com.quaberio.kjjl.ui.qb.estimate.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.model.ExamDetailBean;

public interface EstimateExamMvpView extends BaseMvpView {

    void startExamSuccess(ExamDetailBean bean);
    void submitSuccess();
    void fail(int code, String msg);
}
