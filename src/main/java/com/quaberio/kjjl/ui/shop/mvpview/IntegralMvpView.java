/*
 * Callbacks the points-shop screen implements for its presenter: categories, a paged course list,
 * a course's detail and comment count, collect and uncollect, and the result of a points exchange,
 * with fail for errors.
 */
package com.quaberio.kjjl.ui.shop.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.common.model.CategoryBean;
import com.fenterex.app.librarycore.http.Page;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.quaberio.kjjl.ui.shop.model.IntegralExchangeBean;

import java.util.List;

/**
 * View side of IntegralPresenter: each request reports back through one of these.
 */
public interface IntegralMvpView extends BaseMvpView {
    void fail(int code, String msg);

    void getTypeSuccess(List<CategoryBean> categoryBeanList);

    void getListSuccess(Page page, List<CourseBean> courseBeanList);

    void getDetailSuccess(CourseDetailBean courseDetailBean);

    void getCommentCountsSuccess(int count);

    /**
     * Adding and cancelling a collect report through separate methods, so the view knows the new
     * state without tracking it.
     */
    void addCollectSuccess();

    void cancelCollectSuccess();

    /**
     * The bean brings back the credits figure of the exchange.
     */
    void submitSuccess(IntegralExchangeBean integralExchangeBean);
}
