/*
 * The callbacks CirclePresenter uses to return results: lists of all, joined and not-joined
 * circles, one circle's detail, the outcome of joining or quitting, and failures.
 */
package com.quaberio.kjjl.ui.qa.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.ui.qa.model.CircleBean;

import java.util.List;

/**
 * View side of CirclePresenter: each request reports back through one of these.
 */
public interface CircleMvpView extends BaseMvpView {
    void fail(int errorCode, String msg);

    void getAllCircleListSuccess(List<CircleBean> circleBeanList);

    void getCircleDetailSuccess(CircleBean circleBean);

    void getJoinCircleListSuccess(List<CircleBean> circleBeanList);

    void getNoJoinCircleListSuccess(List<CircleBean> circleBeanList);

    void joinCircleSuccess();

    void quitCircleSuccess();

    /**
     * Delivers a joined-circle list separately from getJoinCircleListSuccess, so the view can
     * replace its rows instead of adding to them.
     */
    void refreshJoinCircleListSuccess(List<CircleBean> circleBeanList);

    /**
     * A failure of the joined-circle request arrives here rather than through fail, so the view
     * can handle it apart from other failures.
     */
    void getJoinCircleListFail(int code, String msg);
}
