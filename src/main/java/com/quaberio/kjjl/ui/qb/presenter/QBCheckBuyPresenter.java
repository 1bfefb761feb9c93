/*
 * Asks the server whether the item behind chapterTempId has been bought, then passes the
 * PaperBuyedBean to the QbCheckBuyMvpView, or the status code and message to fail.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.mvpview.QbCheckBuyMvpView;

public class QBCheckBuyPresenter extends BasePresenter<QbCheckBuyMvpView> {
    public void checkBuy(String chapterTempId) {
        // A result arriving after the view detaches is dropped by the null checks below; nothing
        // is retried or cached.
        QBSubscribe.newInstance().ExaminationCheckIsBuyed(chapterTempId).subscribe(new BaseObserver<HttpResult<PaperBuyedBean>>(disposables) {
            @Override
            public void onFailure(int statusCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.fail(statusCode, msg));
            }

            @Override
            public void onSuccess(HttpResult<PaperBuyedBean> result) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(view -> view.checkBuySuccess(result.result));
            }
        });
    }
}
