/*
 * Sends the user's address requests through AccountSubscribe and reports each reply to the
 * attached AddressMvpView. Each public method starts one request and subscribes a BaseObserver
 * built with the presenter's disposables container, which all requests of this presenter share.
 * Every reply ends in either onFailure, which calls fail, or onSuccess, which calls the success
 * method matching the request. No state is kept between calls, so requests may be started in any
 * order and may overlap.
 */
package com.th.kjjl.ui.order.presenter;

import com.quaberio.kjjl.api.presenter.BaseObserver;
import com.quaberio.kjjl.api.presenter.BasePresenter;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.api.subscribe.AccountSubscribe;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.mvpview.AddressMvpView;

import java.util.List;

/**
 * Lists, adds and edits the user's delivery addresses.
 */
public class AddressPresenter extends BasePresenter<AddressMvpView> {

    /**
     * Asks for the whole address list; on success the view receives the list from the reply's
     * result field as it arrived.
     */
    public void getList() {
        AccountSubscribe.newInstance().AccountQueryAddress()
                .subscribe(new BaseObserver<HttpResult<List<AddressBean>>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        // getMvpView() is null once no view is attached, so a reply that arrives
                        // after that is dropped instead of dereferencing null.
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
                        getMvpView().safeExecute(mvpView -> mvpView.getListSuccess(result.result));
                    }
                });
    }

    /**
     * Sends the new address as given; the view's addSuccess gets the address object the server
     * returns, not the one passed in.
     */
    public void add(AddressBean addressBean) {
        AccountSubscribe.newInstance().AccountAddAddress(addressBean)
                .subscribe(new BaseObserver<HttpResult<AddressBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<AddressBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.addSuccess(result.result));
                    }
                });
    }

    /**
     * Sends the edited address; as with add, modifySuccess receives the server's returned object,
     * and a failure goes to the same fail as every other request here.
     */
    public void modify(AddressBean addressBean) {
        AccountSubscribe.newInstance().AccountUpdateAddress(addressBean)
                .subscribe(new BaseObserver<HttpResult<AddressBean>>(disposables) {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.fail(code, msg));
                    }

                    @Override
                    public void onSuccess(HttpResult<AddressBean> result) {
                        if (getMvpView() == null) {
                            return;
                        }
                        getMvpView().safeExecute(mvpView -> mvpView.modifySuccess(result.result));
                    }
                });
    }
}
