/*
 * Loads the question categories as a QATypeBean list and passes it to the QATypeMvpView, or passes
 * the error code and message to fail.
 */
package com.quaberio.kjjl.ui.qa.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.QASubscribe;
import com.th.kjjl.ui.qa.model.QATypeBean;
import com.quaberio.kjjl.ui.qa.mvpview.QATypeMvpView;

import java.util.List;

public class QATypePresenter extends BasePresenter<QATypeMvpView> {
    public void getPostTypeList() {
        // Unlike the callbacks, this step dereferences getMvpView() without a null check and casts
        // the view to BaseMvpView for QuestionQueryCategory, so a view must be attached when
        // getPostTypeList is called.
        QASubscribe.newInstance()
                .QuestionQueryCategory((BaseMvpView) getMvpView().get())
                .subscribe(new BaseObserver<HttpResult<List<QATypeBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String message) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.fail(code, message));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<QATypeBean>> result) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((view) -> view.getQATypeListSuccess(result.result));
                    }
                });
    }
}
