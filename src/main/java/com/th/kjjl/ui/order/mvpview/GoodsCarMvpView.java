/*
 * Callbacks the cart screen gets from GoodsCarPresenter: one success method per cart request,
 * carrying the server's goods where a request returns any, and one fail shared by every request.
 */
package com.th.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.order.model.GoodsBean;

import java.util.List;

/**
 * View side of GoodsCarPresenter: the shopping cart.
 */
public interface GoodsCarMvpView extends BaseMvpView {
    void fail(int businessId, String text);

    void getGoodsSuccess(List<GoodsBean> goodsBeans);

    void selectAllSuccess();

    void selectNoneSuccess();

    void selectOneSuccess(GoodsBean goodsBean, int position);

    void updateSuccess();

    void delSuccess();

    void clearSuccess();
}
