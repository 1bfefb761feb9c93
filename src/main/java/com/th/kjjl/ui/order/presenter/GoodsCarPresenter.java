/*
 * Drives the server-side shopping cart for GoodsCarMvpView: loading its goods, ticking one,
 * ticking or unticking a list, changing a count and deleting a list. Each method starts one
 * OrderSubscribe request and subscribes a BaseObserver built with the presenter's shared
 * disposables container. Every reply is routed either to fail or to one success callback, and each
 * is skipped when getMvpView() returns null, i.e. no view is attached any more. The presenter
 * keeps no cart state of its own, so the view must hold the list and apply the outcome that each
 * success callback reports.
 */
package com.th.kjjl.ui.order.presenter;

import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.OrderSubscribe;
import com.th.kjjl.ui.order.model.GoodsBean;
import com.th.kjjl.ui.order.mvpview.GoodsCarMvpView;

import java.util.List;

/**
 * The shopping cart on the server: its goods, which of them are ticked for checkout, their
 * counts, and removing them.
 */
public class GoodsCarPresenter extends BasePresenter<GoodsCarMvpView> {

    /**
     * Loads the cart; getGoodsSuccess receives the reply's result list unchanged, with no
     * filtering or sorting here.
     */
    public void getGoods() {
        OrderSubscribe.newInstance().OrderQueryCart()
                .subscribe(new BaseObserver<HttpResult<List<GoodsBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // All six requests report failure through this one fail(code, msg), so the
                        // callback alone does not say which request failed.
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<GoodsBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.getGoodsSuccess(result.result));
                    }
                });
    }

    /**
     * Ticks or unticks one goods; the server answers with its new state.
     */
    public void selectOne(int id, int position) {
        // Only the id goes to the server; position never leaves the device.
        OrderSubscribe.newInstance().OrderSelecteCartProduct(id)
                .subscribe(new BaseObserver<HttpResult<GoodsBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<GoodsBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // position is handed back with the server's goods so the view can replace
                        // that row, e.g. selectOne(42, 3) ends in selectOneSuccess(goods, 3).
                        getMvpView().safeExecute(mvpView -> mvpView.selectOneSuccess(result.result, position));
                    }
                });
    }

    /**
     * Ticks every goods in ids in one request; the reply's content is not passed on, since
     * selectAllSuccess takes no arguments.
     */
    public void selectAll(List<Integer> ids) {
        OrderSubscribe.newInstance().OrderSetCartProduct(ids)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(GoodsCarMvpView::selectAllSuccess);
                    }
                });
    }

    /**
     * The reverse of selectAll for the given ids, likewise reporting only success with no data
     * from the reply.
     */
    public void selectNone(List<Integer> ids) {
        OrderSubscribe.newInstance().OrderCancelCartProduct(ids)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(GoodsCarMvpView::selectNoneSuccess);
                    }
                });
    }

    /**
     * Sends the goods' new count.
     */
    public void update(GoodsBean goodsBean) {
        // The whole bean is sent; the goods the server returns is typed but dropped, and
        // updateSuccess tells the view only that the change was accepted.
        OrderSubscribe.newInstance().OrderUpdateCart(goodsBean)
                .subscribe(new BaseObserver<HttpResult<GoodsBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<GoodsBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(GoodsCarMvpView::updateSuccess);
                    }
                });
    }

    /**
     * Removes every goods whose id is in ids with one request; delSuccess carries no data, so the
     * view must remove the rows itself.
     */
    public void delList(List<Integer> ids) {
        OrderSubscribe.newInstance().OrderDeleteCarts(ids)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(GoodsCarMvpView::delSuccess);
                    }
                });
    }
}
