/*
 * Fetches several kinds of banner data through the CommonSubscribe singleton and relays each
 * outcome to the attached BannerMvpView. Every public method follows the same path: build the
 * request, subscribe with a BaseObserver tied to the presenter's shared disposables, then on
 * success or failure check that a view is still attached and call it through safeExecute. The
 * general, course, QA and QB queries all report through queryBannerSuccess, and the ad header
 * query uses queryBannerADSuccess. All five share queryBannerFail, so a view running two queries
 * at once cannot tell from the callback which one failed.
 */
package com.quaberio.kjjl.ui.common.presenter;

import com.pelveno.app.common.bean.BannerAD;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.quaberio.kjjl.ui.common.model.BannerBean;
import com.quaberio.kjjl.ui.common.mvpview.BannerMvpView;

import java.util.ArrayList;
import java.util.List;

public class BannerPresenter extends BasePresenter<BannerMvpView> {

    public void queryBanner(String appKey, String appSecurityKey, int banPosition) {
        // The app key, security key and position go straight to the request; the presenter does no
        // checking of them, so any validation happens downstream.
        CommonSubscribe.newInstance().CommonQueryBanner(appKey,appSecurityKey, banPosition)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        // The response can arrive after the view has detached, so a null view ends
                        // the callback instead of throwing; safeExecute then wraps the actual view
                        // call.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerFail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> data) {
                        // Only the result payload of the HttpResult is handed on; any other fields
                        // of the response are dropped here.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerSuccess(data.result));
                    }
                });
    }

    /**
     * 查询广告header
     */
    public void queryBannerAD(String headerCode, String headerKey) {
        // The request type is an ArrayList rather than a List, but the view receives it as a plain
        // List of BannerAD.
        CommonSubscribe.newInstance().bannerAD(headerCode,headerKey)
                .subscribe(new BaseObserver<HttpResult<ArrayList<BannerAD>>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        // Ad header failures reuse the banner failure callback rather than a
                        // dedicated one.
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerFail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<BannerAD>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerADSuccess(data.result));
                    }
                });
    }

    /**
     * 课程轮播图
     */
    public void queryBannerCourse(int banPosition) {
        // Same flow as queryBanner, with the position as the only request argument, and results
        // land in the same success callback.
        CommonSubscribe.newInstance().CommonQueryBannerCourse(banPosition)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerFail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerSuccess(data.result));
                    }
                });
    }

    /**
     * QA轮播图
     */
    public void queryBannerQA() {
        // Takes no arguments; the QA banner request is fully defined by CommonSubscribe.
        CommonSubscribe.newInstance().CommonQueryBannerQA()
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerFail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerSuccess(data.result));
                    }
                });
    }

    /**
     * QB轮播图
     */
    public void queryBannerQB() {
        // Mirrors queryBannerQA for the QB banner endpoint, sharing the same success and failure
        // callbacks.
        CommonSubscribe.newInstance().CommonQueryBannerQB()
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {

                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerFail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> data) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(iMvpView ->
                                iMvpView.queryBannerSuccess(data.result));
                    }
                });
    }
}
