/*
 * Drives the credits shop screens: it loads top categories, pages through items for an id, fetches
 * one item's detail and comment count, toggles its collected state and submits an exchange. Each
 * method makes one CreditsSubscribe request and observes it with a BaseObserver tied to the
 * presenter's shared disposables. It forwards the outcome to an IntegralMvpView only while one is
 * attached. Every failure goes to view.fail(status, msg), while each success has its own callback.
 * The presenter keeps no state of its own between calls.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CreditsSubscribe;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralMvpView;

import java.util.List;

public class IntegralPresenter extends BasePresenter<IntegralMvpView> {

    /**
     * 获取头部
     */
    public void getType() {
        // Takes no arguments. The CategoryBean list from the response is passed straight to
        // getTypeSuccess.
        CreditsSubscribe.newInstance().CreditsQueryTopClass()
                .subscribe(new BaseObserver<HttpResult<List<CategoryBean>>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CategoryBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getTypeSuccess(result.result));
                    }
                });
    }

    /**
     * 获取列表
     *
     * @param page
     * @param size
     */
    public void getList(int id, final int page, final int size) {
        // id is sent ahead of page and size. On success the view receives result.page from the
        // response together with the CourseBean list.
        CreditsSubscribe.newInstance().CreditsQuery(id, page, size)
                .subscribe(new BaseObserver<HttpResult<List<CourseBean>>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<CourseBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getListSuccess(result.page, result.result));
                    }
                });
    }

    /**
     * 获取详情
     *
     * @param id
     */
    public void getDetail(final int id) {
        // The detail arrives as a CourseDetailBean, and the requested id is not passed back to the
        // view with it.
        CreditsSubscribe.newInstance().CreditsGet(id)
                .subscribe(new BaseObserver<HttpResult<CourseDetailBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<CourseDetailBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.getDetailSuccess(result.result));
                    }
                });
    }

    /**
     * 获取评论数
     *
     * @param id
     */
    public void getCommentCounts(final int id) {
        CreditsSubscribe.newInstance().CreditsGetCommentCount(id)
                .subscribe(new BaseObserver<HttpResult<Integer>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<Integer> result) {
                        if (getMvpView() == null) return;
                        // intValue() unboxes the count, so this step relies on the response
                        // carrying a non-null Integer. A count of 5 reaches the view as
                        // getCommentCountsSuccess(5).
                        getMvpView().safeExecute(v -> v.getCommentCountsSuccess(result.result.intValue()));
                    }
                });
    }

    /**
     * 收藏
     *
     * @param id
     */
    public void addCollect(final int id) {
        // Neither collect call passes the id to the view, because addCollectSuccess and
        // cancelCollectSuccess take no arguments.
        CreditsSubscribe.newInstance().CreditsAddCollect(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.addCollectSuccess());
                    }
                });
    }

    /**
     * 取消收藏
     *
     * @param id
     */
    public void cancelCollect(final int id) {
        // Sends the same id to the cancel endpoint. A failure here reaches the view through the
        // same fail(status, msg) that every other request uses.
        CreditsSubscribe.newInstance().CreditsCancelCollect(id)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.cancelCollectSuccess());
                    }
                });
    }

    /**
     * 领取商品
     *
     * @param id
     */
    public void submit(final int id, final int count, final int addr) {
        // id, count and addr are all int and go to CreditsSubmitCredits in this order, so swapping
        // two of them still compiles. The returned IntegralExchangeBean is passed to
        // submitSuccess.
        CreditsSubscribe.newInstance().CreditsSubmitCredits(id, count, addr)
                .subscribe(new BaseObserver<HttpResult<IntegralExchangeBean>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<IntegralExchangeBean> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(v -> v.submitSuccess(result.result));
                    }
                });
    }
}
