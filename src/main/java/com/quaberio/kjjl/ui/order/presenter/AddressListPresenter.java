/*
 * Fetches the account's delivery addresses and hands them to the attached AddressListMvpView.
 * getList starts the query. The observer then routes the outcome to fail or getListSuccess. Both
 * paths first check that a view is still attached.
 */
package com.quaberio.kjjl.ui.order.presenter;

import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.quaberio.kjjl.ui.order.mvpview.AddressListMvpView;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.AccountSubscribe;
import com.th.kjjl.ui.order.model.AddressBean;

import java.util.List;

/**
 * Loads the user's delivery addresses for checkout.
 */
public class AddressListPresenter extends BasePresenter<AddressListMvpView> {

    public void getList() {
        // The observer gets the presenter's disposables, so the subscription is tracked along with
        // the presenter's other ones.
        AccountSubscribe.newInstance().AccountQueryAddress()
                .subscribe(new BaseObserver<HttpResult<List<AddressBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The view may have been detached before the response came back. A null
                        // view means the result is dropped rather than delivered.
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<List<AddressBean>> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        // Passes result.result straight through, so the view receives whatever
                        // list the response held.
                        getMvpView().safeExecute(mvpView -> mvpView.getListSuccess(result.result));
                    }
                });
    }
}
