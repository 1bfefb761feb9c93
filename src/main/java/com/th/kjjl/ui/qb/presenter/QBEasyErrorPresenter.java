/*
 * Loads error-prone question details for one exam and hands them to the attached
 * QBEasyErrorMvpView. A BaseObserver that shares the presenter's disposables observes a single
 * QBSubscribe request, and each callback returns early when getMvpView() yields null.
 */
package com.th.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;
import com.th.kjjl.ui.qb.mvpview.QBEasyErrorMvpView;

public class QBEasyErrorPresenter extends BasePresenter<QBEasyErrorMvpView> {
    public void getEasyErrorList(int examId) {
        QBSubscribe.newInstance().ExaminationQueryFallibilityInfo(examId)
                .subscribe(new BaseObserver<HttpResult<QBEasyErrorBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<QBEasyErrorBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Only the result field of the HttpResult reaches the view, as a single
                        // QBEasyErrorBean rather than a list.
                        getMvpView().safeExecute(mvpView -> mvpView.getEasyErrorListSuccess(result.result));
                    }
                });
    }
}
