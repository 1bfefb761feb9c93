/*
 * Password reset screen. The user requests an SMS code for a phone number, then submits the
 * number, code and new password as JSON through FeedbackPresenter. The presenter is typed as
 * JsonCallback, and its two calls match the two actions: onSendBaseCompleted requests the code,
 * onJsonResult submits the reset. StringView's callbacks report back: showDescriptionText for the
 * sent code, and showTitleText for the finished reset, which opens a dialog that closes the
 * screen.
 */
package com.zx.zxjy.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.zx.zxjy.bean.SendBase;

import dialog.ConfirmDialog;
import downloadui.DialogBuilder;
import app.presenter.FeedbackPresenter;
import app.contract.JsonCallback;
import app.contract.StringView;
import app.binding.ResetPwdBinding;

public class ActivityResetPwd extends ActivityBase<ResetPwdBinding,JsonCallback> implements StringView {
    @Override
    public void showTitleText(String value) {
        // The value is not shown; confirming the dialog dismisses it and finishes the screen.
        DialogBuilder.createCancelable(activity, ConfirmDialog.SUCCESS_TYPE, false)
                .setContentText("密码重置成功.")
                .setConfirmClickListener(dialog -> {
                    closeDialogAndFinish(dialog);
                }).show();
    }

    private void closeDialogAndFinish(ConfirmDialog dialog) {
        dialog.dismiss();
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reset_password;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.btnSubmit.setOnClickListener(v -> submitReset());
        binding.btnSendCode.setOnClickListener(v -> onSendCodeClick(v));
    }

    @Override
    public JsonCallback createPresenter() {
        return new FeedbackPresenter(this);
    }

    /**
     * The number is trimmed here, as in submitReset.
     */
    private void onSendCodeClick(View v) {
        String phoneNo = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phoneNo)) {
            showWarning("请输入手机号码");
            return;
        }
        // Only emptiness is checked before requesting a code; the 11-character rule applies in
        // submitReset alone.
        presenter.onSendBaseCompleted(new SendBase<>(phoneNo));
    }

    public final void submitReset() {
        // The number is trimmed; the other values are not.
        String phone = binding.etPhone.getText().toString().trim();
        String captcha = binding.etCaptcha.getText().toString();
        String password = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showWarning("请输入手机号码");
            return;
        }
        // Length is measured after trimming, so an 11-digit number typed with trailing spaces
        // passes, while a 10-digit one does not.
        if (phone.length() != 11) {
            showWarning("请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            showWarning("请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            showWarning("请输入密码");
            return;
        }
        JSONObject jo = new JSONObject();
        jo.put("userName", phone);
        jo.put("password", password);
        jo.put("captcha", captcha);
        presenter.onJsonResult(jo);
    }

    @Override
    public void showDescriptionText(String value) {
        // Ignores its argument and always reports the code as sent.
        showSuccess("验证码已发送");
    }
}
