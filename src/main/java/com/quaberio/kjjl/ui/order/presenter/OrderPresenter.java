/*
 * Fetches and creates orders for an OrderMvpView. Each public method sends one OrderSubscribe
 * request and subscribes a BaseObserver built with the presenter's shared disposables. A failure
 * goes to fail(code, msg) and a success goes to a method-specific callback that receives the
 * HttpResult payload. Every callback first checks getMvpView() and drops the result when no view
 * is attached. The calls keep no state between them.
 */
package com.quaberio.kjjl.ui.order.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.ui.order.model.OrderBean;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.th.kjjl.ui.order.model.TeamBuyOrderBean;
import com.quaberio.kjjl.ui.order.mvpview.OrderMvpView;

import java.util.List;

/**
 * 订单
 */
public class OrderPresenter extends BasePresenter<OrderMvpView> {

    /**
     * Requests one page of orders filtered by status, with all three ints passed to OrderQuery
     * unchanged; on success result.page travels to the view alongside the list.
     */
    public void getOrderList(int pageIndex, int page, int status) {
        OrderSubscribe.newInstance().OrderQuery(pageIndex,page,status).subscribe(new BaseObserver<HttpResult<List<OrderBean>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                // A response can arrive after the view has detached, so a null view means the
                // outcome is silently dropped; every callback below uses the same guard.
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<List<OrderBean>> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderListSuccess(result.page,result.result));
            }
        });
    }

    /**
     * Loads one order by id and passes only the OrderBean, with no paging data, to
     * getOrderDetailSuccess.
     */
    public void getOrderDetail(int id) {
        OrderSubscribe.newInstance().OrderGet(id).subscribe(new BaseObserver<HttpResult<OrderBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderDetailSuccess(result.result));
            }
        });
    }

    /**
     * courseId is a String here, unlike the int ids elsewhere, and all four values go to OrderAdd
     * as given. The team-buy and cart methods report through the same addOrderSuccess callback, so
     * the view handles every created order alike.
     */
    public void addOrder(String courseId, int payId, int addressId, int sourceType) {
        OrderSubscribe.newInstance().OrderAdd(courseId,payId,addressId,sourceType).subscribe(new BaseObserver<HttpResult<OrderResult>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderResult> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.addOrderSuccess(result.result));
            }
        });
    }


    /**
     * Sends the same OrderAddTeamBuyOrder request as addTeamBuyOrder but with the fourth argument
     * fixed at 2, so addJoinTeamBuyOrder(p, t, g) equals addTeamBuyOrder(p, t, g, 2).
     */
    public void addJoinTeamBuyOrder(int payId, int teamBuyId, int goodsId) {
        OrderSubscribe.newInstance().OrderAddTeamBuyOrder(payId,teamBuyId,goodsId,2).subscribe(new BaseObserver<HttpResult<OrderResult>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderResult> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.addOrderSuccess(result.result));
            }
        });
    }

    /**
     * Here the caller supplies the fourth OrderAddTeamBuyOrder argument.
     */
    public void addTeamBuyOrder(int payId, int teamBuyId, int goodsId, int id) {
        OrderSubscribe.newInstance().OrderAddTeamBuyOrder(payId,teamBuyId,goodsId,id).subscribe(new BaseObserver<HttpResult<OrderResult>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderResult> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.addOrderSuccess(result.result));
            }
        });
    }

    /**
     * Sends the whole goods list as it is under a single payId, and the result reaches
     * addOrderSuccess like the single-item orders.
     */
    public void addOrderCart(int payId, List<GoodsBean> goods) {
        OrderSubscribe.newInstance().OrderAddCartOrder(payId,goods).subscribe(new BaseObserver<HttpResult<OrderResult>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderResult> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.addOrderSuccess(result.result));
            }
        });
    }

    /**
     * The reply is a TeamBuyOrderBean rather than the OrderBean of getOrderDetail, so it goes to
     * the separate getOrderTeamBuyDetailSuccess callback.
     */
    public void getOrderTeamBuyDetail(int id) {
        OrderSubscribe.newInstance().OrderGetTeambuyOrderInfo(id).subscribe(new BaseObserver<HttpResult<TeamBuyOrderBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<TeamBuyOrderBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.getOrderTeamBuyDetailSuccess(result.result));
            }
        });

    }
}
