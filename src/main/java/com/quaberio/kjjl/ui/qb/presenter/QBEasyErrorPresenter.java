/*
 * Fetches the fallibility data for one subject and passes the QBEasyErrorBean to the
 * QBEasyErrorMvpView, or the status code and message to fail. The bean reaches the view exactly as
 * received.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;
import com.th.kjjl.ui.qb.mvpview.QBEasyErrorMvpView;

public class QBEasyErrorPresenter extends BasePresenter<QBEasyErrorMvpView> {
    public void getEasyErrorList(int subjectId) {
        // subjectId is the only input, and each call issues a fresh request with no caching
        // between calls.
        QBSubscribe.newInstance().ExaminationQueryFallibilityInfo(subjectId)
                .subscribe(new BaseObserver<HttpResult<QBEasyErrorBean>>(disposables) {
                    @Override
                    public void onFailure(int statusCode, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> view.fail(statusCode, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBEasyErrorBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Dropped when no view is attached, so a late response after the screen is
                        // gone has no effect.
                        getMvpView().safeExecute(view -> view.getEasyErrorListSuccess(result.result));

                    }
                });
    }
}
