/*
 * View callbacks through which a presenter delivers a fetched OrderPayInfoBean, or a failure code
 * and message.
 */
package com.quaberio.kjjl.ui.pay.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.OrderPayInfoBean;

public interface PayOrderInfoMvpView extends BaseMvpView {
    void getOrderInfoSuccess(OrderPayInfoBean orderPayInfoBean);

    void fail(int code, String message);
}
