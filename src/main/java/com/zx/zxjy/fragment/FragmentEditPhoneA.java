/*
 * First page of a phone change. It checks that the typed number equals the logged-in user's phone
 * and, if it does, asks the host ActivityResetPhone to show its second page. The check runs in the
 * click listener set in initView. The fragment creates no presenter and has no title.
 */
package com.zx.zxjy.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.OnClick;

import base.BaseFragment2;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.StringUtils;
import com.renvenia.widget.RegexEditText;
import com.renvenia.zhongxinvideo.R;
import com.zx.zxjy.activity.ActivityResetPhone;

import downloadui.BasePresenter2;
import app.account.LoginUtil;
import app.binding.PhoneLoginBindingBase;
import com.blankj.utilcode.util.StringUtils;

public class FragmentEditPhoneA extends BaseFragment2<PhoneLoginBindingBase, BasePresenter2> {
    @BindView(R.id.et_phone)
    RegexEditText et_phone;
    @BindView(R.id.btn_login_commit)
    AppCompatButton button;

    @OnClick({R.id.btn_login_commit})
    public void OnClick(View v) {
    }

    public static FragmentEditPhoneA newInstance() {

        Bundle args = new Bundle();

        FragmentEditPhoneA fragment = new FragmentEditPhoneA();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutId() {
        return R.layout.edit_phonea;
    }

    @Override
    public BasePresenter2 createPresenter() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The host must be an ActivityResetPhone, because the match branch casts getActivity() to
        // that type.
        binding.btnLoginCommit.setOnClickListener(v -> {
            String phone = binding.etPhone.getText().toString();
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("电话号码不能为空");
            } else {
                // The comparison is exact with no trimming. For example, "12345 " with a trailing
                // space does not equal a stored "12345", so the mismatch toast shows.
                if (LoginUtil.getUser().getPhone().equals(phone)) {
                    ((ActivityResetPhone) getActivity()).showSecondPage();
                } else {
                    ToastUtils.showShort("输入的电话号码与原电话号码不一致");
                }
            }

        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public String getTitle() {
        return null;
    }


}
