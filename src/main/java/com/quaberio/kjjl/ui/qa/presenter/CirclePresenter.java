/*
 * Drives a CircleMvpView through the circle requests: the all, joined and not-joined lists, one
 * circle's detail, and joining or quitting a circle. Each public method builds a fresh
 * CircleSubscribe call and subscribes an observer registered with the inherited disposables. The
 * observer checks that a view is still attached, then calls either fail(code, errorMsg) or a
 * success callback specific to that method. The presenter holds no fields of its own, so nothing
 * here requires one call before another, and each result is reported on its own.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.subscribe.CircleSubscribe;
import com.quaberio.kjjl.ui.qa.model.CircleBean;
import com.quaberio.kjjl.ui.qa.mvpview.CircleMvpView;

import java.util.List;

public class CirclePresenter extends BasePresenter<CircleMvpView> {
    /**
     * Requests every circle and passes the list in result.result to getAllCircleListSuccess. The
     * list is not inspected here, so a null or empty list reaches the view as received.
     */
    public void getAllCircleList(){
        CircleSubscribe.newInstance().CircleGetAllCircleList().subscribe(new BaseObserver<HttpResult<List<CircleBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                // Every observer in this class reports failures through the same fail(code,
                // errorMsg) callback, so the callback alone does not tell the view which request
                // failed.
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getAllCircleListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * Identical to CircleDetailPresenter.getCircleDetail, except that the bean goes to a
     * CircleMvpView.
     */
    public void getCircleDetail(int circleId){
        CircleSubscribe.newInstance().CircleGetCircleDetail(circleId).subscribe(new BaseObserver<HttpResult<CircleBean>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<CircleBean> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getCircleDetailSuccess(result.result);
                }));
            }
        });
    }

    /**
     * Shares its request with refreshJoinCircleList. The two differ only in which success callback
     * receives the joined circles, so the view can handle a first load and a refresh separately.
     */
    public void getJoinCircleList(){
        CircleSubscribe.newInstance().CircleGetJoinCircleList().subscribe(new BaseObserver<HttpResult<List<CircleBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getJoinCircleListSuccess(result.result);
                }));
            }
        });
    }

    /**
     * Forwards the not-joined circles unchanged to getNoJoinCircleListSuccess.
     */
    public void getNoJoinCircleList(){
        CircleSubscribe.newInstance().CircleGetNoJoinCircleList().subscribe(new BaseObserver<HttpResult<List<CircleBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.getNoJoinCircleListSuccess(result.result);
                }));
            }
        });
    }

    public void joinCircle(int circleId){
        // Uses a raw HttpResult because no payload is read. joinCircleSuccess() gets no data, so
        // an updated list has to be fetched by a separate call such as getJoinCircleList.
        CircleSubscribe.newInstance().CircleJoinCircle(circleId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.joinCircleSuccess();
                }));
            }
        });
    }

    public void quitCircle(int circleId){
        // Mirrors joinCircle with the quit request. circleId is passed straight through with no
        // range check here.
        CircleSubscribe.newInstance().CircleQuitCircle(circleId).subscribe(new BaseObserver<HttpResult>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.quitCircleSuccess();
                }));
            }
        });
    }

    /**
     * Same request as getJoinCircleList, but success is reported to refreshJoinCircleListSuccess.
     */
    public void refreshJoinCircleList(){
        CircleSubscribe.newInstance().CircleGetJoinCircleList().subscribe(new BaseObserver<HttpResult<List<CircleBean>>>(disposables) {
            @Override
            public void onFailure(int code, String errorMsg) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.fail(code,errorMsg);
                }));
            }

            @Override
            public void onSuccess(HttpResult<List<CircleBean>> result) {
                if(getMvpView() == null) return;
                getMvpView().safeExecute((mvpView->{
                    mvpView.refreshJoinCircleListSuccess(result.result);
                }));
            }
        });
    }
}
