/*
 * Loads one page of credit log entries for an id through CreditsSubscribe and hands them to an
 * IntegralRecordMvpView, skipping both callbacks when no view is attached.
 */
package com.quaberio.kjjl.ui.shop.presenter;

import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.subscribe.CreditsSubscribe;
import com.th.kjjl.ui.shop.model.IntegralBean;
import com.quaberio.kjjl.ui.shop.mvpview.IntegralRecordMvpView;

import java.util.List;

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordMvpView> {

    /**
     * 获取积分记录
     *
     * @param id
     */
    public void getRecordList(int id, final int page, final int size) {
        CreditsSubscribe.newInstance().CreditsQueryCreditsLog(id, page, size)
                .subscribe(new BaseObserver<HttpResult<List<IntegralBean>>>(disposables) {
                    @Override
                    public void onFailure(int status, String msg) {
                        if (getMvpView() == null) return;
                        getMvpView().safeExecute((IntegralRecordMvpView view) -> view.fail(status, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<IntegralBean>> result) {
                        if (getMvpView() == null) return;
                        // The view gets result.page from the response, not the page argument,
                        // along with the IntegralBean list.
                        getMvpView().safeExecute(v -> v.getRecordListSuccess(result.page, result.result));
                    }
                });
    }
}
