package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.shop.model.CouponBean;

import java.util.List;

/**
 * View side of CouponPresenter: each request reports back through one of these.
 */
public interface CouponMvpView extends BaseMvpView {
    void getCouponListSuccess(List<CouponBean> data);

    void fail(int code, String desc);

    void receiveCouponSuccess(int arrPattern, int id);
}
