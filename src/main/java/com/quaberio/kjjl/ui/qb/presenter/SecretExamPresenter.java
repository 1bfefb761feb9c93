/*
 * Requests secret-exam pagers, categories and exams using a caller-built LinkedHashMap of
 * parameters, and reports back to SecretExamPagersView. Every failure is wrapped as new a(code,
 * msg) and passed to onFail. Each success passes t.result to that request's own callback.
 * getSecretExam chains two requests and uses the category response only to decide whether to fetch
 * exams.
 */
package com.quaberio.kjjl.ui.qb.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QBSubscribe;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.quaberio.kjjl.ui.qb.mvpview.SecretExamPagersView;


import java.util.ArrayList;
import java.util.LinkedHashMap;

public class SecretExamPresenter extends BasePresenter<SecretExamPagersView> {

    /**
     * The map is passed to the request as given, so its keys and their insertion order are
     * whatever the caller built.
     */
    public void getSecretExamPagers(LinkedHashMap<String,Object> map) {
        QBSubscribe.newInstance().getSecretExamPagers(getMvpView().get(), map)
        .subscribe(new BaseObserver<HttpResult<ArrayList<SecretExamPager>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                getMvpView().safeExecute(iView -> iView.onFail(new a(code, msg)));
            }

            @Override
            public void onSuccess(HttpResult<ArrayList<SecretExamPager>> t) {
                getMvpView().safeExecute(iView -> iView.onSecretExamPagersResult(t.result));
            }
        });
    }

    /**
     * Same shape as getSecretExamPagers, but the result goes to onSecretExamCategoryResult.
     */
    public void getSecretExamCategory(LinkedHashMap<String,Object> map) {
        QBSubscribe.newInstance().getSercetExamCategory(getMvpView().get(),map)
                .subscribe(new BaseObserver<HttpResult<ArrayList<SecretExamCategory>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        getMvpView().safeExecute(iView -> iView.onFail(new a(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<SecretExamCategory>> t) {
                        getMvpView().safeExecute(iView -> iView.onSecretExamCategoryResult(t.result));
                    }
                });
    }
    /**
     * The category request acts as a gate: filter lets the response through only when its result
     * has at least one item, and flatMap then discards it and issues getSercetExam with the same
     * map. If the categories come back empty, the exam request is never sent and onSuccess here is
     * not called, so the view gets no onSecretExam for that call.
     */
    public void getSecretExam(LinkedHashMap<String,Object> map) {
        QBSubscribe.newInstance().getSercetExamCategory(getMvpView().get(),map)
                .filter(it -> it.result.size() > 0)
                .flatMap(it -> QBSubscribe.newInstance().getSercetExam(map))
                .subscribe(new BaseObserver<HttpResult<ArrayList<SecretExam>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // An error from either the category request or the chained exam request
                        // ends up here, because both belong to the one chain this observer
                        // subscribes to.
                        getMvpView().safeExecute(iView -> iView.onFail(new a(code, msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<SecretExam>> t) {
                        getMvpView().safeExecute(iView -> iView.onSecretExam(t.result));
                    }
                });
    }

}
