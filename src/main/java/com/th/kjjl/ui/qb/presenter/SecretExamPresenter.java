/*
 * Fetches category, paper and exam lists for the attached SecretExamPagersView, and each request
 * passes a LinkedHashMap of parameters through to QBSubscribe. Failures are wrapped in an
 * ApiException built from the code and message and sent to onFail. Each success method receives
 * the HttpResult's result field. These callbacks call getMvpView().safeExecute with no null check,
 * and every method reads getMvpView().get() when it starts. A view must therefore be attached both
 * when a method is called and when its response arrives.
 */
package com.th.kjjl.ui.qb.presenter;

import com.fenterex.app.librarycore.http.ApiException;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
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
     * par is passed through unchanged, and the category list arrives via
     * onSecretExamCategoryResult.
     */
    public void getSecretExamCategory(LinkedHashMap<String,Object> par) {
        QBSubscribe.newInstance().getSercetExamCategory((BaseMvpView) getMvpView().get(),par)
                .subscribe(new BaseObserver<HttpResult<ArrayList<SecretExamCategory>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        getMvpView().safeExecute(mvpView -> mvpView.onFail(new ApiException(code,msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<SecretExamCategory>> result) {
                        getMvpView().safeExecute(mvpView -> mvpView.onSecretExamCategoryResult(result.result));

                    }
                });
    }
    /**
     * Follows the same pattern as getSecretExamCategory but uses the getSecretExamPagers endpoint,
     * with results going to onSecretExamPagersResult.
     */
    public void getSecretExamPagers(LinkedHashMap<String,Object> par) {
        QBSubscribe.newInstance().getSecretExamPagers((BaseMvpView) getMvpView().get(),par)
                .subscribe(new BaseObserver<HttpResult<ArrayList<SecretExamPager>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        getMvpView().safeExecute(mvpView -> mvpView.onFail(new ApiException(code,msg)));
                    }

                    @Override
                    public void onSuccess(HttpResult<ArrayList<SecretExamPager>> result) {
                        getMvpView().safeExecute(mvpView -> mvpView.onSecretExamPagersResult(result.result));

                    }
                });
    }
    /**
     * Chains two requests that both use par: first the category list, then the exams. The lambda
     * given to filter is true only when at least one category came back. The lambda given to flatMap ignores
     * the category result and issues getSercetExam with the same par.
     */
    public  void getSecretExam(LinkedHashMap<String,Object> par){
        // When the category list is empty, filter lets nothing through. getSercetExam is then
        // never requested, and onSecretExam is not called for that attempt.
        QBSubscribe.newInstance().getSercetExamCategory((BaseMvpView) getMvpView().get(),par)
                .filter(categoryHttpResult -> categoryHttpResult.result.size()>0)
                .flatMap(categoryHttpResult -> QBSubscribe.newInstance().getSercetExam(par)).subscribe(new BaseObserver<HttpResult<ArrayList<SecretExam>>>(disposables) {
            @Override
            public void onFailure(int code, String msg) {
                getMvpView().safeExecute(mvpView -> mvpView.onFail(new ApiException(code,msg)));
            }

            @Override
            public void onSuccess(HttpResult<ArrayList<SecretExam>> result) {
                getMvpView().safeExecute(mvpView -> mvpView.onSecretExam(result.result));

            }
        });
    }
}
