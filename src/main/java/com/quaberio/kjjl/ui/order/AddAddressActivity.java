/*
 * Form screen that creates a new shipping address, or edits one passed in the intent under
 * "PARAM_CONTENT". The region comes from a city picker dialog that fills three fields. The save
 * handler checks the inputs in a fixed order, copies them into an AddressBean and sends it to the
 * presenter's add or modify call. On success it posts an event so the address list can reload,
 * then closes. On failure it hides the loading view and shows the message.
 */
package com.quaberio.kjjl.ui.order;

import android.text.TextUtils;
import android.view.View;

import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.quaberio.kjjl.databinding.ActivityAddAddressBinding;
import com.quaberio.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.ui.order.mvpview.AddressMvpView;
import com.th.kjjl.ui.order.presenter.AddressPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.citypicker.CityBean;
import com.quaberio.kjjl.widget.citypicker.CityPickerDialog;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * 添加/修改地址
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddressBinding> implements AddressMvpView {

    @InjectPresenter
    public AddressPresenter addressPresenter;

    public AddressBean addressBean;

    /**
     * Set only in initView when an address arrives in the intent. It decides whether onSaveClick
     * reuses that bean and whether modify or add is called.
     */
    public boolean isModify;

    /**
     * These three fields are filled from the edited address or from the picker, and are written
     * into the bean on save. tvCity only displays them.
     */
    public String _pro;//省份
    public String _city;//城市
    public String _area;//地方

    public CityPickerDialog cityPicker;

    private void onCityClick(View view) {
        hideSoftInputView();
        cityPicker.show();
    }

    /**
     * Returns at the first failed check with a toast, so each tap reports at most one problem.
     */
    private void onSaveClick(View view) {
        if (TextUtils.isEmpty(vb.etUsername.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(vb.etTel.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入收货人手机号");
            return;
        }
        // The phone must be exactly 11 characters and start with 1. For example, "13800000000"
        // passes, while "2380000000" fails because it has only 10 characters.
        if (vb.etTel.getText().toString().length() != 11 || !vb.etTel.getText().toString().startsWith("1")) {
            ToastUtil.showToast(mContext, "请输入正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(vb.tvCity.getText().toString())) {
            ToastUtil.showToast(mContext, "请选择所在地区");
            return;
        }
        if (TextUtils.isEmpty(vb.etAddress.getText().toString())) {
            ToastUtil.showToast(mContext, "请输入详细地址");
            return;
        }
        // When editing, the bean from the intent is updated in place, so any fields not set below
        // keep their values for the modify request.
        if (!isModify) {
            addressBean = new AddressBean();
        }
        addressBean.setName(vb.etUsername.getText().toString());
        addressBean.setPhone(vb.etTel.getText().toString());
        addressBean.setProvince(_pro);
        addressBean.setCity(_city);
        addressBean.setDistrict(_area);
        addressBean.setAddress(vb.etAddress.getText().toString());
        addressBean.setIsDefault(vb.mSwitch.isChecked());
        // Loading stays visible until addSuccess, modifySuccess or fail dismisses it.
        showLoading();
        if (isModify) {
            addressPresenter.modify(addressBean);
        }
        else {
            addressPresenter.add(addressBean);
        }
    }

    @Override
    public void addSuccess(AddressBean addressBean) {
        dismissLoading();
        // AddressListActivity handles this code and the update code by reloading its list.
        EventBus.getDefault().post(new EventMsg(MsgCode.ADDRESS_ADD_SUCCESS));
        finish();
    }

    @Override
    public void modifySuccess(AddressBean addressBean) {
        dismissLoading();
        EventBus.getDefault().post(new EventMsg(MsgCode.ADDRESS_UPDATE_SUCCESS));
        finish();
    }

    @Override
    public void deleteSuccess() {

    }

    @Override
    public void setDefaultSuccess() {

    }

    @Override
    public void getListSuccess(List<AddressBean> bean) {

    }

    @Override
    public void fail(int code, String message) {
        dismissLoading();
        showNetError(message);
    }

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("添加收货地址");
        // A missing extra leaves addressBean null and keeps the screen in add mode with the add
        // title.
        addressBean = (AddressBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        if (addressBean!=null) {
            vb.mTitleBarView.setTitle("编辑收货地址");
            isModify = true;
            initAddress(addressBean);
        }

        cityPicker = new CityPickerDialog(mContext);
        cityPicker.setOnCityPickerListener((provinceBean, cityBean, areaBean) -> onCityPicked(provinceBean, cityBean, areaBean));
    }

    public void initAddress(AddressBean addressBean) {
        vb.etUsername.setText(addressBean.getName());
        vb.etTel.setText(addressBean.getPhone());
        this._pro = addressBean.getProvince();
        this._city = addressBean.getCity();
        this._area = addressBean.getDistrict();
        // Joins province, city and district with single spaces, the same format onCityPicked uses.
        vb.tvCity.setText(_pro+" "+_city+" "+_area);
        vb.etAddress.setText(addressBean.getAddress());
        vb.mSwitch.setChecked(addressBean.isIsDefault());
    }

    @Override
    public void initClick() {
        RxView.clicks(vb.tvCity, view -> onCityClick(view));
        RxView.clicks(vb.tvSave, view -> onSaveClick(view));
    }

    @Override
    public void initData() {

    }

    /**
     * 选择地方
     */
    private void onCityPicked(CityBean provinceBean, CityBean cityBean, CityBean areaBean) {
        _pro = provinceBean.getName();
        _city = cityBean.getName();
        _area = areaBean.getName();
        vb.tvCity.setText(_pro+" "+_city+" "+_area);
    }
}
