/*
 * Loads sign-in data and submits a sign-in through CreditsSubscribe, then passes each outcome to
 * the attached SignMvpView. Both requests register with the presenter's disposables through
 * BaseObserver. Every callback returns early when no view is attached, and otherwise calls the
 * view through safeExecute.
 */
package com.quaberio.kjjl.ui.main.mine.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CreditsSubscribe;
import com.th.kjjl.ui.main.mine.model.SignInfoBean;
import com.th.kjjl.ui.main.mine.mvpview.SignMvpView;

public class SignPresenter extends BasePresenter<SignMvpView> {

    /**
     * 获取签到信息
     */
    public void getSignInfo() {
        // On success the view receives httpResult.result as it is. Failures go to the shared fail
        // callback with the server's code and message.
        CreditsSubscribe.newInstance().CreditsGetSignInfoData()
                .subscribe(new BaseObserver<HttpResult<SignInfoBean>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        // This check keeps a response that arrives after the view has detached
                        // from being delivered.
                        if (SignPresenter.this.getMvpView() == null) {
                            return;
                        }
                        SignPresenter.this.getMvpView().safeExecute(mvpView -> mvpView.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<SignInfoBean> httpResult) {
                        if (SignPresenter.this.getMvpView() == null) {
                            return;
                        }
                        SignPresenter.this.getMvpView().safeExecute(mvpView -> mvpView.getSignInfoSuccess(httpResult.result));
                    }
                });
    }

    /**
     * 签到
     */
    public void sign() {
        // On success the Integer in httpResult.result is unboxed with intValue before it is handed
        // to signSuccess.
        CreditsSubscribe.newInstance().CreditsAddSign()
                .subscribe(new BaseObserver<HttpResult<Integer>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        if (SignPresenter.this.getMvpView() == null) {
                            return;
                        }
                        SignPresenter.this.getMvpView().safeExecute(mvpView -> mvpView.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<Integer> httpResult) {
                        if (SignPresenter.this.getMvpView() == null) {
                            return;
                        }
                        SignPresenter.this.getMvpView().safeExecute(mvpView -> mvpView.signSuccess(httpResult.result.intValue()));
                    }
                });
    }
}
