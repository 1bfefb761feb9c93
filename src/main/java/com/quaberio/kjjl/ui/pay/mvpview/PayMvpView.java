/*
 * View callbacks through which a payment presenter delivers a WeChat PayModel, an Alipay string,
 * or a failure code and message.
 */
package com.quaberio.kjjl.ui.pay.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.pay.PayModel;

public interface PayMvpView extends BaseMvpView {
    //微信支付成功回调
    void wxPaySuccess(PayModel payModel);

    void aliPaySuccess(String data);

    void fail(int code, String message);
}
