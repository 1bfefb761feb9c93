/*
 * Issues the two sign-in requests through CreditsSubscribe and forwards each outcome to the
 * attached SignMvpView. getSignInfo hands the SignInfoBean payload to getSignInfoSuccess, and sign
 * hands the Integer payload to signSuccess. Both send failures to fail with the code and message.
 * Each observer is built with the presenter's disposables, and every callback checks getMvpView
 * first, dropping the result when it returns null.
 */
package com.th.kjjl.ui.main.mine.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CreditsSubscribe;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;

public class SignPresenter extends BasePresenter<SignMvpView> {

    //查询签到信息
    public void getSignInfo() {
        CreditsSubscribe.newInstance().CreditsGetSignInfoData().subscribe(new BaseObserver<HttpResult<SignInfoBean>>(disposables) {

            @Override
            public void onFailure(int retCode, String msg) {
                // A response can arrive when no view is present, and returning here avoids calling
                // safeExecute on null.
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(retCode, msg));
            }

            @Override
            public void onSuccess(HttpResult<SignInfoBean> result) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.getSignInfoSuccess(result.result));
            }
        });
    }

    //签到
    public void sign() {
        // Same flow as getSignInfo, but the payload is a credit count typed as Integer.
        CreditsSubscribe.newInstance().CreditsAddSign().subscribe(new BaseObserver<HttpResult<Integer>>(disposables) {

            @Override
            public void onFailure(int retCode, String msg) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(retCode, msg));
            }

            @Override
            public void onSuccess(HttpResult<Integer> result) {
                if (getMvpView() == null) {
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.signSuccess(result.result));
            }
        });
    }

}
