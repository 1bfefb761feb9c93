/*
 * Runs banner and advertisement queries and forwards their outcomes to an attached BannerMvpView.
 * Each public method calls CommonSubscribe.newInstance(), subscribes a BaseObserver that is given
 * the presenter's inherited disposables, and in both callbacks first fetches the view reference,
 * dropping the outcome when that reference is null. Successes unwrap the response's result field
 * and go to queryBannerADSuccess for advertisements or to queryBannerSuccess otherwise. Every
 * failure goes to queryBannerFail, so a view running several queries cannot tell from the callback
 * which one failed.
 */
package com.th.kjjl.ui.common.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.api.presenter.BasePresenter.ViewRef;
import com.th.kjjl.api.subscribe.CommonSubscribe;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.mvpview.BannerMvpView;
import com.pelveno.app.common.bean.BannerAD;

import java.util.ArrayList;
import java.util.List;

public class BannerPresenter extends BasePresenter<BannerMvpView> {
    /**
     * Two-argument banner query; type and domainPrefix are passed to CommonQueryBanner unchanged,
     * with no check here for empty or null values.
     */
    public void queryBanner(String type, String domainPrefix) {
        CommonSubscribe.newInstance()
                .CommonQueryBanner(type,domainPrefix)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {
                    @Override
                    public void onFailure( int code,  String msg) {
                         // A null reference from getMvpView ends the callback here, so the code
                         // and message are dropped with no retry or record.
                         ViewRef<BannerMvpView> mvpView = getMvpView();
                         if (mvpView == null) {
                             return;
                         }
                         // The view method is invoked only inside safeExecute on the reference,
                         // never directly on a held view.
                         mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess( HttpResult<List<BannerBean>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        // Only the list in result.result reaches the view; any other data on the
                        // HttpResult wrapper is discarded, and a null list is forwarded as it is.
                        mvpView.safeExecute(view -> view.queryBannerSuccess(result.result));
                    }
                });
    }


    /**
     * Advertisement query taking the same two arguments as queryBanner; it calls bannerAD and
     * delivers to the separate queryBannerADSuccess callback.
     */
    public void queryBannerAD(String type, String domainPrefix) {
        CommonSubscribe.newInstance()
                .bannerAD(type,domainPrefix)
                .subscribe(new BaseObserver<HttpResult<ArrayList<BannerAD>>>(disposables) {
                    @Override
                    public void onFailure( int code,  String msg) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        // Advertisement failures share queryBannerFail with the banner queries.
                        mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess( HttpResult<ArrayList<BannerAD>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerADSuccess(result.result));
                    }
                });
    }

    /**
     * Course banner query keyed by subjectId alone; its results arrive through queryBannerSuccess,
     * the same callback as queryBanner.
     */
    public void queryBannerCourse(int subjectId) {
        CommonSubscribe.newInstance()
                .CommonQueryBannerCourse(subjectId)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {
                    @Override
                    public void onFailure( int code,  String msg) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess( HttpResult<List<BannerBean>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerSuccess(result.result));
                    }
                });
    }

    /**
     * Takes no arguments; CommonQueryBannerQA decides what is fetched, and the list again lands in
     * queryBannerSuccess.
     */
    public void queryBannerQA() {
        CommonSubscribe.newInstance()
                .CommonQueryBannerQA()
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerSuccess(result.result));
                    }
                });
    }

    /**
     * Parameterless counterpart of queryBannerQA that calls CommonQueryBannerQB; success and
     * failure are routed identically.
     */
    public void queryBannerQB() {
        CommonSubscribe.newInstance()
                .CommonQueryBannerQB()
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<BannerBean>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerSuccess(result.result));
                    }
                });
    }


    /**
     * Overload adding subjectId to the two-argument queryBanner; it calls the three-argument
     * CommonQueryBanner and shares both callbacks with the other banner queries.
     */
    public void queryBanner(String type, String domainPrefix, int subjectId) {
        CommonSubscribe.newInstance()
                .CommonQueryBanner(type,domainPrefix,subjectId)
                .subscribe(new BaseObserver<HttpResult<List<BannerBean>>>(disposables) {
                    @Override
                    public void onFailure( int code,  String msg) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        mvpView.safeExecute(view -> view.queryBannerFail(code, msg));
                    }

                    @Override
                    public void onSuccess( HttpResult<List<BannerBean>> result) {
                        ViewRef<BannerMvpView> mvpView = getMvpView();
                        if (mvpView == null) {
                            return;
                        }
                        // Calling several of these methods in a row starts separate requests, each
                        // delivering independently through the same view callbacks.
                        mvpView.safeExecute(view -> view.queryBannerSuccess(result.result));
                    }
                });
    }



}
