/*
 * Fetches one circle's details for a CircleDetailMvpView. getCircleDetail subscribes an observer
 * registered with the inherited disposables, and that observer passes the view either the failure
 * code and message or the bean unwrapped from result.result.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.mvpview.CircleDetailMvpView;

public class CircleDetailPresenter extends BasePresenter<CircleDetailMvpView> {
    public void getCircleDetail(int circleId){
        CircleSubscribe.newInstance().CircleGetCircleDetail(circleId).subscribe(new BaseObserver<HttpResult<CircleBean>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // The method returns without notifying anyone when getMvpView() yields null, so a
                // response that arrives with no view attached is dropped.
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<CircleBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getCircleDetailSuccess(result.result);
                }));
            }
        });
    }
}
