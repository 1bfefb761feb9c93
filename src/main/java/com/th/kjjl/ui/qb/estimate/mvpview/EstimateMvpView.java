/*
 * Callbacks that EstimatePresenter invokes with the fetched estimated-score exam list, or with a
 * failure code and message.
 */
package com.th.kjjl.ui.qb.estimate.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;

import java.util.List;

public interface EstimateMvpView extends BaseMvpView {
    void getEstimateExamList(List<EstimateExamBean> result);
    void fail(int state,String msg);
}
