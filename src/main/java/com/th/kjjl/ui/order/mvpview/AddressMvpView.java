package com.th.kjjl.ui.order.mvpview;

import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.th.kjjl.ui.order.model.AddressBean;

import java.util.List;

/**
 * View side of AddressPresenter: the address list and the add and edit screens.
 */
public interface AddressMvpView extends BaseMvpView {
    void getListSuccess(List<AddressBean> listAddressBean);

    void setDefaultSuccess();

    void modifySuccess(AddressBean bean);

    void addSuccess(AddressBean bean);

    void deleteSuccess();

    void fail(int code, String message);
}
