package com.quaberio.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.order.model.AddressBean;

import java.util.List;

/**
 * View side of AddressListPresenter: a screen that needs the user's addresses (checkout).
 */
public interface AddressListMvpView extends BaseMvpView {
    void getListSuccess(List<AddressBean> data);

    void fail(int code, String desc);
}
