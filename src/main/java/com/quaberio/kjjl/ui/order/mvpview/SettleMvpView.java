package com.quaberio.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;

/**
 * View side of SettlePresenter: each request reports back through one of these.
 */
public interface SettleMvpView extends BaseMvpView {
    void fail(int code, String desc);

    void settleSuccess(SettlementBean data);

    void changeCouponSuccess(SettlementBean data);

    void submitOrderSuccess(OrderResult data);
}
