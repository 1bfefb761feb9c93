/*
 * Callbacks delivering a TodayLearnSummaryBean, or a failure code and message, to a study-summary
 * view.
 */
package com.th.kjjl.ui.main.study.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.main.study.model.TodayLearnSummaryBean;

public interface StudyInfoMvpView extends BaseMvpView {

    void getTodayLearnSummary(TodayLearnSummaryBean bean);

    void fail(int code, String msg);
}
