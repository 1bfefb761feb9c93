package com.quaberio.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.pay.PayModel;

/**
 * View side of the order PayPresenter: the payment data of an order, for WeChat or Alipay.
 */
public interface PayMvpView extends BaseMvpView {
    void getWxPayDataSuccess(PayModel payModel);

    void getAliPayDataSuccess(String aliOrderInfo);

    void fail(int code, String msg);
}
