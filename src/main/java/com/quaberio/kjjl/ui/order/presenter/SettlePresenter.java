/*
 * Runs checkout requests for a SettleMvpView. settle and settleCart report a SettlementBean
 * through settleSuccess, changeCoupon reports one through changeCouponSuccess, and submitOrder
 * reports an OrderResult through submitOrderSuccess. Each method is one OrderSubscribe request
 * whose observer shares the presenter's disposables. All failures go to fail(code, msg) and are
 * dropped when no view is attached, and nothing here enforces an order between the calls.
 */
package com.quaberio.kjjl.ui.order.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.quaberio.kjjl.ui.order.model.OrderResult;
import com.quaberio.kjjl.ui.order.model.SettleGoodsBean;
import com.quaberio.kjjl.ui.order.mvpview.SettleMvpView;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;

/**
 * 结算相关
 */
public class SettlePresenter extends BasePresenter<SettleMvpView> {

    /**
     * Settles an explicit SettleGoodsBean; userBalance is a boolean here but an int in settleCart,
     * and each is forwarded unchanged.
     */
    public void settle(SettleGoodsBean settleGoodsBean, boolean userBalance) {
        OrderSubscribe.newInstance().OrderSettleFromGoods(settleGoodsBean, userBalance).subscribe(new BaseObserver<HttpResult<SettlementBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<SettlementBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.settleSuccess(result.result));
            }
        });
    }

    /**
     * Settles from the cart with no goods argument, and its result shares settleSuccess with
     * settle, so the view handles both the same way.
     */
    public void settleCart(int userBalance) {
        OrderSubscribe.newInstance().OrderSettleFromCart(userBalance).subscribe(new BaseObserver<HttpResult<SettlementBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<SettlementBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.settleSuccess(result.result));
            }
        });
    }


    /**
     * Sends the coupon id, record id, remark and two flags to OrderSettleAction. Success goes to
     * changeCouponSuccess rather than settleSuccess, so the view can tell this result apart from
     * one produced by settle or settleCart.
     */
    public void changeCoupon(String userCouponId, String recordId, String remark, boolean useBalance, boolean integralDeductionCash) {
        OrderSubscribe.newInstance().OrderSettleAction(userCouponId,recordId,remark,useBalance,integralDeductionCash).subscribe(new BaseObserver<HttpResult<SettlementBean>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<SettlementBean> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.changeCouponSuccess(result.result));
            }
        });
    }

    /**
     * Forwards the chosen payway, remark, funId and the wallet and integral flags unchanged, and
     * the returned OrderResult goes to submitOrderSuccess.
     */
    public void submitOrder(int paywayId, String remark, String funId, boolean walletStatus, boolean integralStatus) {
        OrderSubscribe.newInstance().OrderSettleSubmit(paywayId,remark,funId,walletStatus,integralStatus).subscribe(new BaseObserver<HttpResult<OrderResult>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.fail(code, msg));
            }

            @Override
            public void onSuccess(HttpResult<OrderResult> result) {
                if (getMvpView() == null) return;
                getMvpView().safeExecute(view -> view.submitOrderSuccess(result.result));
            }
        });
    }

}
