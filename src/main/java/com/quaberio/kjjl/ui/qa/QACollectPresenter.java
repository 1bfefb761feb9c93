/*
 * Sends three collected-question requests through QASubscribe: list a page, add a collection, and
 * cancel one. Each subscribes with a BaseObserver registered on the presenter's disposables. Each
 * forwards failures to the view's fail and successes to a matching view callback, but only while a
 * view is attached.
 */
package com.quaberio.kjjl.ui.qa;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.ui.qa.model.QABean;
import com.quaberio.kjjl.ui.qa.mvpview.QACollectMvpView;

import java.util.List;

public class QACollectPresenter extends BasePresenter<QACollectMvpView> {
    public void getCollectList(int pageIndex, int pageSize) {
        QASubscribe.newInstance().QuestionQueryCollect(pageIndex,pageSize)
                .subscribe(new BaseObserver<HttpResult<List<QABean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        // The view may already be detached when the reply arrives; the reply is
                        // then dropped.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(v -> v.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QABean>> data) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Hands the view both the paging data and the list.
                        getMvpView().safeExecute(v -> v.getCollectListSuccess(data.page,data.result));
                    }
                });
    }

    // 添加收藏
    public void addCollect(int parentId) {
        // The raw HttpResult is used because only success or failure matters here.
        QASubscribe.newInstance().QuestionAddCollect(parentId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(v -> v.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(v -> v.collectSuccess());
                    }
                });
    }

    // 取消问题收藏
    public void cancelCollect(int questionId) {
        // As with adding, only success or failure is reported to the view.
        QASubscribe.newInstance().QuestionCancelCollect(questionId)
                .subscribe(new BaseObserver<HttpResult>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(v -> v.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult data) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(v -> v.cancelCollectSuccess());
                    }
                });
    }
}
