/*
 * Login screen that checks that the phone number and password are non-empty, sends them to
 * LoginPresenter and, on success, stores the session and closes. The phone field is prefilled from
 * the saved account, so a returning user types only the password. onLoginSuccess writes the login
 * flag, the login data as JSON and the account to SpUtils, sets CommonUtil's login state, binds
 * the push alias and posts a bus event before finishing.
 */
package com.renvenia.zhongxinvideo.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.base.library.core.event.MessageBus;
import com.base.library.core.util.CommonUtil;
import downloadui.SpUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.common.util.text.StringCheck;
import app.binding.ActivityLoginBinding;
import com.edu.app.mvp.contract.ILoginView;
import com.edu.app.mvp.presenter.LoginPresenter;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.LoginData;
import com.quaberio.kjjl.R;
import com.umeng.message.PushAgent;

/**
 * Title: ActivityLogin
 * <p>
 * Description:登录
 * </p>
 */
@Deprecated
public class ActivityLogin extends ActivityBase<ActivityLoginBinding, LoginPresenter> implements ILoginView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public LoginPresenter createPresenter() {
        return new LoginPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        // The saved account defaults to an empty string, so a first-time user sees an empty phone
        // field.
        binding.etPhone.setText(SpUtils.get(activity, "sp_key_account", "").toString());
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        binding.tvAgreement.setOnClickListener(this::onAgreementClick);
        binding.tvRegister.setOnClickListener(this);
        binding.tvForgetPassword.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
    }

    public final void initToolbar() {
        binding.layoutToolbar.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    @Override
    public void onClick(View v) {
        // Each branch matches the clicked view's id, and any other view that reaches this listener
        // is ignored.
        if (v.getId() == R.id.tv_register) {
            launch(ActivityRegister.class);
        } else if (v.getId() == binding.tvForgetPassword.getId()) {
            launch(ActivityResetPwd.class);
        } else if (v.getId() == R.id.btn_login) {
            //登录
            String phone = binding.etPhone.getText().toString().trim();
            String password = binding.etPassword.getText().toString().trim();
            // Input is trimmed first, so a field of only spaces counts as empty and stops the
            // login before any request is sent.
            if (StringCheck.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            if (StringCheck.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空");
                return;
            }
            JSONObject object = new JSONObject();
            object.put("userName", phone);
            object.put("password", password);
            // The phone number is sent under the key userName.
            presenter.login(object);
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onAgreementClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("key_data", getString(R.string.app_user_agreement));
        launchWithExtras(ActivityWeb.class, bundle);
    }

    @Override
    public void onLoginSuccess(LoginData data) {
        showToast("登陆成功，开始学习吧");
        // The fields are read again here, so the saved account is whatever the phone field holds
        // when the reply arrives.
        String phone = binding.etPhone.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        SpUtils.put(activity, "sp_key_islogin", true);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(data));
        SpUtils.put(activity, "sp_key_account", phone);
        // Any previously stored password is removed; only the account is kept, for prefilling.
        SpUtils.remove(activity, "sp_key_password");
        CommonUtil.setLogin(true);
        CommonUtil.setUserId(data.getId());
        PushAgent mPushAgent = PushAgent.getInstance(this);
        // The alias is the user name from the server reply, not the typed phone, and the result
        // callback is empty, so the outcome is not checked.
        mPushAgent.setAlias(data.getUserName(), "android", (isSuccess, message) -> {
        });
        // Event 5 with the value true is broadcast to MessageBus subscribers before the screen
        // closes.
        MessageBus.getInstance().post(5, true);
        finish();
    }
}
