/*
 * Fetches coupons for CouponMvpView from two sources and claims coupons. getMyCouponList and
 * getCouponCanUseList both report through getCouponListSuccess, so one view callback shows either
 * the user's coupons or those usable for a set of goods. receiveCoupon reports the claim result
 * together with the coupon id. Each reply is dropped when no view is attached and otherwise
 * delivered through safeExecute.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.MarketingSubscribe;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.quaberio.kjjl.ui.order.model.SettleGoodsBean;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.quaberio.kjjl.ui.shop.model.SettlementBean;
import com.quaberio.kjjl.ui.shop.mvpview.CouponMvpView;

import java.util.List;

public class CouponPresenter extends BasePresenter<CouponMvpView> {
    /**
     * 获取我的优惠券信息
     */
    public void getMyCouponList(int useStatus) {
        // useStatus is passed through untouched as the filter for the user's coupons.
        MarketingSubscribe.newInstance().MarketingQueryMyCoupons(useStatus)
                .subscribe(new BaseObserver<HttpResult<List<CouponBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<CouponBean>> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getCouponListSuccess(body.result));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        // Failures from every request here go to the same fail callback with the
                        // code and message.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
                    }
                });
    }

    /**
     * 获取可用优惠券信息
     */
    public void getCouponCanUseList(SettleGoodsBean settleGoodsBean) {
        // Usable coupons are not fetched by a coupon query. Instead, the goods are run through
        // order settlement with the flag false, and only the settlement's available coupon list is
        // kept.
        OrderSubscribe.newInstance().OrderSettleFromGoods(settleGoodsBean,false)
                .subscribe(new BaseObserver<HttpResult<SettlementBean>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<SettlementBean> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Everything else in the SettlementBean is discarded; only
                        // getAvailableCouponList reaches the view.
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.getCouponListSuccess(body.result.getAvailableCouponList()));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
                    }
                });
    }

    /**
     * 领取优惠券信息
     */
    public void receiveCoupon(int couponId) {
        // The callback below captures couponId and hands it back to the view with the server's
        // result. This lets the view match the reply to the coupon it asked for.
        MarketingSubscribe.newInstance().MarketingReceiveCoupon(couponId)
                .subscribe(new BaseObserver<HttpResult<Integer>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<Integer> body) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.receiveCouponSuccess(couponId,body.result));
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(baseMvpView -> baseMvpView.fail(code, msg));
                    }
                });
    }
}
