/*
 * Presents the one-key login screen, with WeChat, QQ and phone-account login as the other choices.
 * It has no presenter and loads no data. Each login action is handed to ActivityUserLogin, and the
 * phone icon switches to FragmentLoginByAccount through ActivityApp's fragment management. The
 * one-key, WeChat and QQ actions show a prompt instead when the agreement checkbox is not ticked.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import app.binding.FragmentLoginByOnekeyBinding;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.Utils;

public class FragmentLoginByOneKey extends FragmentBase<FragmentLoginByOnekeyBinding, BaseContract.Presenter> {

    public static FragmentLoginByOneKey getInstance(Bundle bundle) {
        FragmentLoginByOneKey fragmentRegisterSetPwd = new FragmentLoginByOneKey();
        fragmentRegisterSetPwd.setArguments(bundle);
        return fragmentRegisterSetPwd;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_onekey;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        // No presenter is created, and nothing in this fragment uses one.
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The main button starts one-key login through the host activity once the agreement is
        // accepted.
        mBinding.btnAction.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                Utils.submitPolicyGrantResult(true);
                ((ActivityUserLogin) getActivity()).loginByOneKey();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.ivWX.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                ((ActivityUserLogin) getActivity()).loginByWechat();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.ivQQ.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                Utils.submitPolicyGrantResult(true);
                ((ActivityUserLogin) getActivity()).loginByQQ();
            } else {
                showTap(3, "请阅读并勾选协议");
            }
        });
        // Opens the account-login form, or shows the instance already added under its canonical
        // class name. That form's one-key icon removes itself again, so the user can switch back
        // and forth.
        mBinding.ivPhone.setOnClickListener(v -> {
            if (!((ActivityApp) getActivity()).hasFragment(FragmentLoginByAccount.class.getCanonicalName())) {
                ((ActivityApp) getActivity()).addFragment(this, FragmentLoginByAccount.getInstance(null));
            } else {
                ((ActivityApp) getActivity()).showFragment(FragmentLoginByAccount.class.getCanonicalName());
            }
        });
    }
}
