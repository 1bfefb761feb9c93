/*
 * Resets a password using a phone number, an SMS code and a new password. One button asks
 * ResetPwdPresenter for a code. The other checks the form and sends a JSON body for the reset. The
 * presenter answers through onCodeSent and onResetSuccess, and on success a dialog's confirm
 * button closes the screen.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;

import app.base.library.core.util.DialogUtils;
import app.binding.ActivityResetPwdBinding;
import app.video.main.mvp.contract.ResetPwdPresenter;
import app.video.main.mvp.contract.ResetPwdView;
import app.video.main.mvp.presenter.ResetPwdPresenterImpl;
import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * 重置密码
 */
public class ActivityResetPwd extends ActivityBase<ActivityResetPwdBinding, ResetPwdPresenter>
        implements ResetPwdView {

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    public ResetPwdPresenter createPresenter() {
        return new ResetPwdPresenterImpl(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
        mBinding.btnSendCode.setOnClickListener(v -> onSendCodeClick(v));
    }

    private void onSubmitClick(View v) {
        submitReset();
    }

    /**
     * Only an empty check runs here; the 11-character rule applies only on submit.
     */
    private void onSendCodeClick(View v) {
        String phone = mBinding.etPhone.getText().toString().trim();

        // Send-code trims the number, as submitReset does.
        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号码");
            return;
        }

        mPresenter.sendCode(new SendBase<>(phone));
    }

    /**
     * Unlike registration, no logged-in flag is set here. The dialog is dismissed before the
     * activity finishes.
     */
    private void closeDialogAndFinish(SweetAlertDialog dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    public void onCodeSent(String msg) {
        showSuccess("验证码已发送");
    }

    public final void submitReset() {
        // The phone number is trimmed; the other values are used untrimmed. Spaces are sent
        // as part of the password.
        String phone = mBinding.etPhone.getText().toString().trim();
        String code = mBinding.etCode.getText().toString();
        String password = mBinding.etPassword.getText().toString();

        if (TextUtils.isEmpty(phone)) {
            showError("请输入手机号码");
            return;
        }

        // Trimming removes only the ends, so inner spaces still count: "138 1234 5678" has 13
        // characters and is rejected.
        if (phone.length() != 11) {
            showError("请输入正确的手机号码");
            return;
        }

        // A code made only of spaces passes this check, because the code is not trimmed.
        if (TextUtils.isEmpty(code)) {
            showError("请输入验证码");
            return;
        }

        if (TextUtils.isEmpty(password)) {
            showError("请输入密码");
            return;
        }

        // Uses the same keys as registration: the phone as userName and the code as captcha.
        JSONObject param = new JSONObject();
        param.put("userName", phone);
        param.put("password", password);
        param.put("captcha", code);
        mPresenter.resetPassword(param);
    }

    @Override
    public void onResetSuccess(String msg) {
        SweetAlertDialog dialog = DialogUtils.createDialog(mContext, 2, false);
        dialog.setContentText("密码重置成功.");
        dialog.setConfirmClickListener(res -> {
            closeDialogAndFinish(res);
        });
        dialog.show();
    }

}
