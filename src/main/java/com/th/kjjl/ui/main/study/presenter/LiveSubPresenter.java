/*
 * Queries, adds and cancels live-course subscriptions through LiveSubscribe and reports each
 * outcome to the attached LiveSubMvpView. Every request subscribes a BaseObserver built with the
 * presenter's disposables. Each handler first checks that a view is still attached and drops the
 * response otherwise. The list query passes the page metadata and items on, while add and cancel
 * ignore the response body and only signal success. Failures from all three go to the one fail
 * callback, so the callback alone does not tell the view which request failed.
 */
package com.th.kjjl.ui.main.study.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.LiveSubscribe;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.study.mvpview.LiveSubMvpView;

import java.util.List;

public class LiveSubPresenter extends BasePresenter<LiveSubMvpView> {

    /**
     * page and pageSize go unchanged to LiveQuerySubscribe, and the view gets t.page and t.result
     * as received.
     */
    public void getLiveSubList(int page, int pageSize) {
        LiveSubscribe.newInstance().LiveQuerySubscribe(page, pageSize)
                .subscribe(new BaseObserver<HttpResult<List<VideoBean>>>(disposables) {
                    @Override
                    public void onSuccess(HttpResult<List<VideoBean>> t) {
                        // Breaking out of the labeled block skips the callback when the view has
                        // been detached.
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.getLiveSubListSuccess(t.page, t.result);
                            });
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.fail(code, msg);
                            });
                        }
                    }
                });
    }

    public void addLiveSub(int courseId) {
        LiveSubscribe.newInstance().LiveAddSubscribe(courseId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    // The response is a raw HttpResult whose body is not read; its arrival alone
                    // counts as success.
                    @Override
                    public void onSuccess(HttpResult t) {
                        // A plain return here does the same job as the labeled break used in the
                        // failure handlers.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(LiveSubMvpView::addLiveSubSuccess);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.fail(code, msg);
                            });
                        }
                    }
                });
    }

    /**
     * Mirrors addLiveSub for cancellation: the same courseId argument and the same fail callback
     * apply.
     */
    public void cancelLiveSub(int courseId) {
        LiveSubscribe.newInstance().LiveCancelSubscribe(courseId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onSuccess(HttpResult t) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(view -> {
                            view.cancelLiveSubSuccess();
                        });
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        login:
                        {
                            if (getMvpView() == null) {
                                break login;
                            }
                            getMvpView().safeExecute(view -> {
                                view.fail(code, msg);
                            });
                        }
                    }
                });
    }
}
