/*
 * Callbacks that EstimatePresenter invokes: getEstimateExamList with the queried exam list, or
 * fail with a code and message.
 */
package com.quaberio.kjjl.ui.qb.estimate.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateExamBean;

import java.util.List;

public interface EstimateMvpView extends BaseMvpView {

    void getEstimateExamList(List<EstimateExamBean> beans);
    void fail(int code, String msg);
}
