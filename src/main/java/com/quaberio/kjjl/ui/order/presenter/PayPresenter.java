/*
 * Fetches payment parameters for an order from the server through PaySubscribe, with getPayData
 * choosing the request by channel. Results reach the PayMvpView through a channel-specific success
 * callback or the shared fail(code, msg), and are dropped when no view is attached.
 */
package com.quaberio.kjjl.ui.order.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.PaySubscribe;
import com.th.kjjl.pay.PayModel;
import com.quaberio.kjjl.ui.order.mvpview.PayMvpView;

/**
 * 支付相关
 */
public class PayPresenter extends BasePresenter<PayMvpView> {

    public void getPayData(int orderId, int channelId, int payId) {
        // Only 666001, routed to wx, and 666002, routed to ali, are handled; any other channelId
        // sends no request and triggers no view callback, not even fail.
        if (channelId == 666001) {
            //微信
            wx(orderId, payId);
        } else if (channelId == 666002) {
            ali(orderId, payId);
            //支付宝
        }

    }

    /**
     * The server returns a PayModel, which is handed whole to getWxPayDataSuccess.
     */
    public void wx(int orderId, int payId) {
        PaySubscribe.newInstance().PayGenerateWeiXinAppPay(orderId, payId).subscribe(new BaseObserver<HttpResult<PayModel>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<PayModel> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getWxPayDataSuccess(result.result));
            }
        });
    }

    /**
     * Unlike wx, the payload here is a plain String, which is handed to getAliPayDataSuccess as
     * received.
     */
    public void ali(int orderId, int payId) {
        PaySubscribe.newInstance().PayGenerateAlipayAppPay(orderId, payId).subscribe(new BaseObserver<HttpResult<String>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<String> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getAliPayDataSuccess(result.result));
            }
        });
    }

}
