/*
 * The callbacks a screen implements to hear from OrderPresenter. The order list, one order's
 * detail, a created order and a group-buy order's detail each arrive through their own success
 * method. Any failure comes through fail.
 */
package com.quaberio.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.order.model.OrderBean;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;

import java.util.List;

/**
 * View side of OrderPresenter: each request reports back through one of these.
 */
public interface OrderMvpView extends BaseMvpView {
    /**
     * Shared by every request, so requestCode and message are all the view gets to tell failures
     * apart.
     */
    void fail(int requestCode, String message);

    void getOrderListSuccess(Page page, List<OrderBean> data);

    void getOrderDetailSuccess(OrderBean orderBean);

    void addOrderSuccess(OrderResult orderResult);

    void getOrderTeamBuyDetailSuccess(TeamBuyOrderBean orderResult);
}
