/*
 * Requests app payment data for an order id through PaySubscribe and forwards the outcome to the
 * attached PayMvpView. Each of the six methods sends one request and subscribes a BaseObserver
 * built with the presenter's shared disposables. Requests typed HttpResult<PayModel> end in
 * wxPaySuccess, requests typed HttpResult<String> end in aliPaySuccess, and every failure ends in
 * fail with the code and message. Every callback first checks getMvpView, so results that arrive
 * with no view attached are dropped.
 */
package com.quaberio.kjjl.ui.pay.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.PaySubscribe;
import com.th.kjjl.pay.PayModel;
import com.quaberio.kjjl.ui.pay.mvpview.PayMvpView;

public class PayPresenter extends BasePresenter<PayMvpView> {
    /**
     * Sends the PayGenerateWeiXinAppPay request for the order. The PayModel in the response is
     * handed to the view unread, so this presenter does not start the payment itself.
     */
    public void wx(int orderID) {
        PaySubscribe.newInstance().PayGenerateWeiXinAppPay(orderID).subscribe(new BaseObserver<HttpResult<PayModel>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<PayModel> payModelHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                // Passes the result field as it arrives. A response with an empty result gives
                // wxPaySuccess null.
                getMvpView().safeExecute(mvpView -> mvpView.wxPaySuccess(payModelHttpResult.result));
            }
        });
    }
    /**
     * Sends the PayGenerateAlipayAppPay request. The string result goes to aliPaySuccess without
     * being parsed or checked here.
     */
    public void ali(int orderID) {
        PaySubscribe.newInstance().PayGenerateAlipayAppPay(orderID).subscribe(new BaseObserver<HttpResult<String>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.aliPaySuccess(stringHttpResult.result));
            }
        });
    }
    /**
     * Sends the PayGenerateRewardWeiXinAppPay request. Success goes to the same wxPaySuccess
     * callback as wx, so the view cannot tell from the callback which request produced the
     * PayModel.
     */
    public void wxRewordTeacher(int orderID ) {
        PaySubscribe.newInstance().PayGenerateRewardWeiXinAppPay(orderID).subscribe(new BaseObserver<HttpResult<PayModel>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<PayModel> payModelHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.wxPaySuccess(payModelHttpResult.result));
            }
        });
    }
    /**
     * Sends the PayGenerateRewardAlipayAppPay request. Like ali, it reports through aliPaySuccess,
     * so both requests share the view's Alipay handling.
     */
    public void aliRewordTeacher(int orderID) {
        PaySubscribe.newInstance().PayGenerateRewardAlipayAppPay(orderID).subscribe(new BaseObserver<HttpResult<String>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.aliPaySuccess(stringHttpResult.result));
            }
        });
    }
    /**
     * Sends the same PayGenerateRewardWeiXinAppPay request as wxRewordTeacher with the same order
     * id, and reports the same way through wxPaySuccess or fail.
     */
    public void wxRewordLiveTeacher(int orderID) {
        PaySubscribe.newInstance().PayGenerateRewardWeiXinAppPay(orderID).subscribe(new BaseObserver<HttpResult<PayModel>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<PayModel> payModelHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.wxPaySuccess(payModelHttpResult.result));
            }
        });
    }
    /**
     * Sends the same PayGenerateRewardAlipayAppPay request as aliRewordTeacher and forwards the
     * string result to aliPaySuccess, or the code and message to fail.
     */
    public void aliRewordLiveTeacher(int orderID) {
        PaySubscribe.newInstance().PayGenerateRewardAlipayAppPay(orderID).subscribe(new BaseObserver<HttpResult<String>>(disposables) {
            @Override
            public void onFailure(int code, String message) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.fail(code,message));
            }

            @Override
            public void onSuccess(HttpResult<String> stringHttpResult) {
                if (getMvpView()==null){
                    return;
                }
                getMvpView().safeExecute(mvpView -> mvpView.aliPaySuccess(stringHttpResult.result));
            }
        });
    }
}
