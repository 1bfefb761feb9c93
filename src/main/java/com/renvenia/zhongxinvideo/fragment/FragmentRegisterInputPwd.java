/*
 * Handles the last step of phone registration. It reads the phone ("key_data", a plain string) and
 * the SMS code ("key_obj") that FragmentRegisterInputCode passes in. It checks the two password
 * fields, then posts userName, captcha and password through a presenter backed by
 * ModelFragmentRegister. On success it stores the login state in the same way as
 * FragmentRegisterInputCode.registerSuccess and closes the activity.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.databinding.FragmentInputPwdBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentRegister;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.Utils;

public class FragmentRegisterInputPwd extends FragmentBase<FragmentInputPwdBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<LoginData> {

    public static FragmentRegisterInputPwd getInstance(Bundle bundle) {
        FragmentRegisterInputPwd fragment = new FragmentRegisterInputPwd();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_pwd;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase<>(this, new ModelFragmentRegister());
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The click listener is attached in initData, because initView is left empty in this
        // class.
        mBinding.btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                register();
            }
        });
    }

    private void register() {
        String pwd = mBinding.etPwd.getText().toString().trim();
        String pwd2 = mBinding.etPwd2.getText().toString().trim();
        // Emptiness is checked before the match, so two empty fields give "请输入密码" rather than the
        // mismatch tip. Both values are trimmed, so leading or trailing spaces are dropped from
        // the password that is sent.
        if (TextUtils.isEmpty(pwd)) {
            showTap(3, "请输入密码");
        } else if (!pwd.equals(pwd2)) {
            showTap(3, "两次输入的密码不一致");
        } else {
            JSONObject params = new JSONObject();
            // Here "key_data" is the raw phone string, not the LoginData JSON that the code screen
            // receives under the same key.
            params.put("userName", getArguments().getString("key_data"));
            params.put("captcha", getArguments().getString("key_obj"));
            params.put("password", pwd);
            mPresenter.loadData(new SendBase<>(params));
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onSuccess(LoginData loginData, Page page) {
        // The login flag, the login JSON and the account are stored, and any saved password is
        // removed. Event 5 is then posted on RxBus before the hosting activity finishes.
        showToast("登陆成功，开始学习吧");
        SPUtils.put(mActivity, "sp_key_islogin", true);
        SPUtils.put(mActivity, "sp_key_login_data", JSON.toJSONString(loginData));
        SPUtils.put(mActivity, "sp_key_account", loginData.getUserName());
        SPUtils.remove(mActivity, "sp_key_password");
        Utils.onProfileSignIn(loginData.getPhone());
        RxBus.getDefault().post(5, true);
        getActivity().finish();
    }
}
