/*
 * Fetches the estimated-score exam list for an id through EstimateSubscribe.EstimateQuery, then
 * delivers the list or the failure to the attached EstimateMvpView via safeExecute.
 */
package com.th.kjjl.ui.qb.estimate.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.th.kjjl.ui.qb.estimate.mvpview.EstimateMvpView;

import java.util.List;

public class EstimatePresenter extends BasePresenter<EstimateMvpView> {

    public void query(String id){
        // Passing disposables ties the request to the presenter's disposable set. If no view is
        // attached when a callback fires, that callback returns without doing anything.
        EstimateSubscribe.newInstance().EstimateQuery(id).subscribe(new BaseObserver<HttpResult<List<EstimateExamBean>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(code,msg));
            }

            @Override
            public void onSuccess(HttpResult<List<EstimateExamBean>> baseData) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.getEstimateExamList(baseData.result));
            }
        });
    }
}
