/*
 * Fetches today's learning summary for the study info view. getLearnSummary sends one account
 * request and hands the TodayLearnSummaryBean result to getTodayLearnSummary, or the code and
 * message to fail, and skips both when no view is attached.
 */
package com.th.kjjl.ui.main.study.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.AccountSubscribe;
import com.th.kjjl.ui.main.study.model.TodayLearnSummaryBean;
import com.th.kjjl.ui.main.study.mvpview.StudyInfoMvpView;

public class StudyInfoPresenter extends BasePresenter<StudyInfoMvpView>{
    /**
     * Can be called repeatedly; each call starts a separate request whose observer is built with
     * the presenter's disposables.
     */
    public void getLearnSummary() {
        AccountSubscribe.newInstance().AccountGetLearnSummary()
                .subscribe(new BaseObserver<HttpResult<TodayLearnSummaryBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<TodayLearnSummaryBean> response) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute(it -> it.getTodayLearnSummary(response.result));
                    }
                });
    }
}
