/*
 * Screen for entering a new delivery address or editing one passed in the intent. initView decides
 * the mode: a serialized AddressBean under PARAM_CONTENT switches the screen to edit and prefills
 * the form. The region picker and the prefill both write the shared _pro, _city and _area fields.
 * The save handler checks every input and then copies those fields into the bean. The presenter's
 * add or modify reply posts an EventBus message and closes the screen, while a failure hides
 * loading and shows the error.
 */
package com.th.kjjl.ui.order;

import android.text.TextUtils;

import com.quaberio.kjjl.api.presenter.InjectPresenter;
import com.th.kjjl.databinding.ActivityAddAddress2Binding;
import com.th.kjjl.ui.base.BaseActivity;
import com.th.kjjl.ui.order.model.AddressBean;
import com.th.kjjl.ui.order.mvpview.AddressMvpView;
import com.th.kjjl.ui.order.presenter.AddressPresenter;
import com.quaberio.kjjl.widget.RxView;
import com.quaberio.kjjl.widget.citypicker.CityBean;
import com.quaberio.kjjl.widget.citypicker.CityPickerDialog;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;

import app.account.ToastUtil2;

import java.util.List;
import org.greenrobot.eventbus.EventBus;

/**
 * @类描述: 新增地址
 */
public class AddAddressActivity extends BaseActivity<ActivityAddAddress2Binding> implements AddressMvpView {

    @InjectPresenter
    AddressPresenter addressPresenter;
    CityPickerDialog cityPicker;
    String _pro, _city, _area;
    AddressBean addressBean;
    /**
     * True only when an existing address came in. On save it chooses modify over add, and it keeps
     * the incoming bean from being replaced.
     */
    boolean isModify;

    @Override
    public void initView() {
        vb.mTitleBarView.setTitle("添加收货地址");
        addressBean = (AddressBean) getIntent().getSerializableExtra("PARAM_CONTENT");
        if (null != addressBean) {
            vb.mTitleBarView.setTitle("编辑收货地址");
            isModify = true;
            initAddress(addressBean);
        }
        cityPicker = new CityPickerDialog(mContext);
        // Each pick overwrites all three region parts and the shown text, and the save check reads
        // that text to decide whether a region is set.
        cityPicker.setOnCityPickerListener((province, city, district) -> {
            _pro = province.getName();
            _city = city.getName();
            _area = district.getName();
            vb.tvCity.setText(_pro + " " + _city + " " + _area);
        });
    }

    /**
     * 回显已有地址信息
     */
    public void initAddress(AddressBean bean) {
        vb.etUsername.setText(bean.getName());
        vb.etTel.setText(bean.getPhone());
        //地区
        _pro = bean.getProvince();
        _city = bean.getCity();
        _area = bean.getDistrict();
        vb.tvCity.setText(_pro + " " + _city + " " + _area);
        vb.etAddress.setText(bean.getAddress());
        vb.mSwitch.setChecked(bean.isIsDefault());
    }

    @Override
    public void initData() {

    }

    @Override
    public void initClick() {
        //选择城市
        RxView.clicks(vb.tvCity, view -> {
            hideSoftInputView();
            cityPicker.show();
        });
        //保存
        RxView.clicks(vb.tvSave, view -> {
            if (TextUtils.isEmpty(vb.etUsername.getText().toString())) {
                ToastUtil2.showToast(mContext, "请输入收货人姓名");
                return;
            }
            if (TextUtils.isEmpty(vb.etTel.getText().toString())) {
                ToastUtil2.showToast(mContext, "请输入收货人手机号");
                return;
            }
            // Only exactly 11 characters starting with 1 pass. "12345678901" is accepted,
            // "1234567890" fails on length, and "22345678901" fails on the first character.
            if (vb.etTel.getText().toString().length() != 11 || !vb.etTel.getText().toString().startsWith("1")) {
                ToastUtil2.showToast(mContext, "请输入正确的手机号");
                return;
            }
            // The text is filled only by the picker or the prefill, so a new address with no pick
            // yet is stopped here.
            if (TextUtils.isEmpty(vb.tvCity.getText().toString())) {
                ToastUtil2.showToast(mContext, "请选择所在地区");
                return;
            }
            if (TextUtils.isEmpty(vb.etAddress.getText().toString())) {
                ToastUtil2.showToast(mContext, "请输入详细地址");
                return;
            }
            // In edit mode the incoming bean is updated in place, so any of its fields the form
            // does not set are sent back as they were.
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
            // Loading stays visible until modifySuccess, addSuccess or fail dismisses it.
            showLoading();
            if (isModify) {
                addressPresenter.modify(addressBean);
                return;
            }
            addressPresenter.add(addressBean);
        });
    }

    @Override
    public void getListSuccess(List<AddressBean> listAddressBean) {
    }

    @Override
    public void setDefaultSuccess() {
    }

    @Override
    public void modifySuccess(AddressBean bean) {
        dismissLoading();
        // AddressListActivity reloads its list when it handles this code.
        EventBus.getDefault().post(new EventMsg(MsgCode.ADDRESS_UPDATE_SUCCESS));
        finish();
    }

    @Override
    public void addSuccess(AddressBean bean) {
        dismissLoading();
        EventBus.getDefault().post(new EventMsg(MsgCode.ADDRESS_ADD_SUCCESS));
        finish();
    }

    @Override
    public void deleteSuccess() {
    }

    @Override
    public void fail(int code, String message) {
        dismissLoading();
        showNetError(message);
    }
}
