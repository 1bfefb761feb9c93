/*
 * Loads the estimate exam list for a subject and hands it to EstimateMvpView. query passes the
 * String subject id straight to EstimateQuery. The result list is delivered as received, so an
 * empty or null list reaches getEstimateExamList unchanged.
 */
package com.quaberio.kjjl.ui.qb.estimate.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.EstimateSubscribe;
import com.quaberio.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.quaberio.kjjl.ui.qb.estimate.mvpview.EstimateMvpView;

import java.util.List;

public class EstimatePresenter extends BasePresenter<EstimateMvpView> {


    public void query(String subjectId) {

        EstimateSubscribe
                .newInstance()
                .EstimateQuery(subjectId)
                .subscribe(new BaseObserver<HttpResult<List<EstimateExamBean>>>(disposables) {

                    @Override
                    public void onSuccess(HttpResult<List<EstimateExamBean>> result) {

                        // Returns early when no view is attached, which avoids calling safeExecute
                        // on null.
                        if (getMvpView() == null) {
                            return;
                        }
                            getMvpView().safeExecute(i -> i.getEstimateExamList(result.result));
                    }

                    @Override
                    public void onFailure(int code, String reason) {

                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(i -> i.fail(code,reason));
                    }
                });
    }
}
