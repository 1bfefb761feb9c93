/*
 * Shows the username and password login form and runs the login request through a presenter whose
 * model is ModelFragmentLoginByAccount. The commit, WeChat and QQ actions only proceed when the
 * agreement checkbox is ticked; otherwise a prompt is shown. A successful login stores the login
 * flag, the serialized LoginData and the account in SPUtils, posts RxBus event 5 and finishes the
 * host activity. The register and forgot-password links open sibling fragments through
 * ActivityApp, and the social and one-key actions are handed to ActivityUserLogin, so the fragment
 * must be hosted by an activity that is both.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import app.binding.FragmentLoginByAccountBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentLoginByAccount;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.Utils;

public class FragmentLoginByAccount extends FragmentBase<FragmentLoginByAccountBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<LoginData> {

    /**
     * Factory that attaches the bundle as the fragment arguments; callers in this code pass null.
     */
    public static FragmentLoginByAccount getInstance(Bundle bundle) {
        FragmentLoginByAccount fragmentRegisterSetPwd = new FragmentLoginByAccount();
        fragmentRegisterSetPwd.setArguments(bundle);
        return fragmentRegisterSetPwd;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_by_account;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initData(Bundle bundle) {
        // Trims leading and trailing whitespace from whatever text the account field already
        // holds, for example " abc " becomes "abc".
        String account = mBinding.etAccount.getText().toString().trim();
        mBinding.etAccount.setText(account);
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        // Pairs this view with the account-login model, so a successful request arrives in
        // onSuccess typed as LoginData.
        return new PresenterFragmentBase<>(this, new ModelFragmentLoginByAccount());
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.btnCommit.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                Utils.submitPolicyGrantResult(true);
                login();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.tvRegister.setOnClickListener(v -> {
            // Fragments are looked up by canonical class name, so repeated taps show the existing
            // registration fragment instead of adding a second one.
            if (!((ActivityApp) getActivity()).hasFragment(FragmentRegisterInputPhone.class.getCanonicalName())) {
                ((ActivityApp) getActivity()).addFragment(this, FragmentRegisterInputPhone.getInstance(null));
            } else {
                ((ActivityApp) getActivity()).showFragment(FragmentRegisterInputPhone.class.getCanonicalName());
            }
        });
        mBinding.tvForgetPwd.setOnClickListener(v -> {
            if (!((ActivityApp) getActivity()).hasFragment(FragmentRetrievePwd.class.getCanonicalName())) {
                ((ActivityApp) getActivity()).addFragment(this, FragmentRetrievePwd.getInstance(null));
            } else {
                ((ActivityApp) getActivity()).showFragment(FragmentRetrievePwd.class.getCanonicalName());
            }
        });
        mBinding.ivWX.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                Utils.submitPolicyGrantResult(true);
                ((ActivityUserLogin) getActivity()).loginByWechat();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.ivQQ.setOnClickListener(v -> {
            if (mBinding.checkBox.isChecked()) {
                ShareSDK.getPlatform(QQ.NAME);
                ((ActivityUserLogin) getActivity()).loginByQQ();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        // Removes this form by its own canonical name before starting one-key login, so the
        // account form is not left in the fragment stack behind the one-key flow.
        mBinding.ivOneKey.setOnClickListener(v -> {
            ((ActivityApp) getActivity()).removeFragment(this.getClass().getCanonicalName());
            ((ActivityUserLogin) getActivity()).loginByOneKey();
        });
    }

    private void login() {
        String account = mBinding.etAccount.getText().toString().trim();
        String password = mBinding.etPwd.getText().toString().trim();
        // The account is checked before the password, so if both are empty only the account prompt
        // appears and the request is not sent.
        if (TextUtils.isEmpty(account) || TextUtils.isEmpty(password)) {
            if (TextUtils.isEmpty(account)) {
                showTap(1, "请输入登录账号.");
                return;
            } else {
                showTap(1, "请输入密码.");
                return;
            }
        }
        // The request body carries the trimmed values under the keys userName and password.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("userName", account);
        jsonObject.put("password", password);
        mPresenter.loadData(new SendBase<>(jsonObject));
    }

    @Override
    public void onSuccess(LoginData result, Page page) {
        showToast("登陆成功，开始学习吧");
        String account = mBinding.etAccount.getText().toString().trim();
        String password = mBinding.etPwd.getText().toString().trim();
        SPUtils.put(mActivity, "sp_key_islogin", true);
        SPUtils.put(mActivity, "sp_key_login_data", JSON.toJSONString(result));
        SPUtils.put(mActivity, "sp_key_account", account);
        // Only the account is kept; any stored password entry is deleted, so the password is never
        // persisted here.
        SPUtils.remove(mActivity, "sp_key_password");
        Utils.onProfileSignIn(account);
        // Event 5 tells subscribers that the login state changed
        RxBus.getDefault().post(5, true);
        // Finishing the host activity closes the whole login screen, not just this fragment.
        this.getActivity().finish();
    }
}
