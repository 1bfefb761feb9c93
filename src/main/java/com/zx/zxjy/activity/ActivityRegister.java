/*
 * Registration screen. The user's phone number, SMS code, password and password confirmation are
 * checked locally, then sent as one JSON object to AccountPresenter. A success dialog then closes
 * the screen. The countdown view asks the presenter to send a code through fetchStatus.
 * showLoginError and showUserInfo are the view callbacks that report the sent code and the
 * finished registration. A locally drawn captcha image is set in onCreate and redrawn on tap, and
 * the agreement line turns two bracketed titles into red links that open each document in
 * ActivityWeb.
 */
package com.zx.zxjy.activity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ActivityUtils;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;

import app.common.AppCleaner;
import app.common.CaptchaHelper;
import dialog.ConfirmDialog;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;
import app.presenter.AccountPresenter;
import app.contract.UserView2;
import app.binding.RegisterBinding;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;

public class ActivityRegister extends ActivityBase<RegisterBinding, AccountPresenter> implements UserView2, View.OnClickListener {


    /**
     * Replaced on every refreshCaptcha call by CaptchaHelper.getInstance(); it holds the helper
     * that drew the image currently shown.
     */
    public CaptchaHelper captcha;

    /**
     * Marks the account as newly registered before the dialog closes and the screen finishes, so
     * the flag is set whenever the user leaves through the success dialog.
     */
    private void closeDialogAndFinish(ConfirmDialog dialog) {
        LoginUtils.setNewlyRegistered(true);
        dialog.dismiss();
        finish();
    }

    @Override
    public void showLoginError(String s) {
        // Ignores the incoming string and always shows the code-sent message.
        showSuccess("验证码发送成功");
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void showUserInfo(UserBean model) {
        // Shows the success dialog whatever the model holds; confirming it marks the registration
        // and finishes the screen.
        DialogBuilder.createCancelable(activity, ConfirmDialog.SUCCESS_TYPE, false)
                .setContentText("恭喜!注册成功.")
                .setConfirmClickListener(dialog -> {
                    closeDialogAndFinish(dialog);
                }).show();
    }

    @Override
    public void onClick(View v) {
        // The phone number is read and trimmed once for every click, even on the captcha image,
        // where it is not used.
        final String _mobile = binding.etPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.img_code:
                refreshCaptcha();
                break;
            case R.id.cv_register_countdown:
                if (StringUtils.isEmpty(_mobile)) {
                    // Resets the countdown view before returning, since no code request goes out
                    // for an empty number.
                    binding.cvRegisterCountdown.resetState();
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                // Only emptiness is checked here; the number's length is not checked before a code
                // is requested.
                presenter.fetchStatus(new SendBase<>(_mobile));
                break;
            case R.id.btn_register_commit:
                String mCaptcha = binding.etCaptcha.getText().toString().trim();
                String mPassword = binding.etPassword.getText().toString().trim();
                String mRepeatPassword = binding.etConfirmPassword.getText().toString().trim();
                // Checks run in this order and the first failure shows its toast and stops: phone,
                // code, password, confirmation, minimum length, match. All four values are
                // trimmed, so a password of only spaces counts as empty.
                if (StringUtils.isEmpty(_mobile)) {
                    ToastUtils.showShort("手机号不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mCaptcha)) {
                    ToastUtils.showShort("验证码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mPassword)) {
                    ToastUtils.showShort("密码不能为空");
                    return;
                }
                if (StringUtils.isEmpty(mRepeatPassword)) {
                    ToastUtils.showShort("确认密码不能为空");
                    return;
                }
                // Length is counted after trimming: " 12345 " becomes "12345", 5 characters, and
                // is rejected, while "123456" passes.
                if (mPassword.length()<6) {
                    ToastUtils.showShort("密码最少6位数");
                    return;
                }
                if (!mPassword.equals(mRepeatPassword)) {
                    ToastUtils.showShort("设置密码与确认密码不一致");
                    return;
                }
                // The phone number goes out as userName, and the captcha value is the typed code
                // field, not anything from the image helper.
                JSONObject jo = new JSONObject();
                jo.put("userName", _mobile);
                jo.put("password", mPassword);
                jo.put("captcha", mCaptcha);
                presenter.loadUserInfo(jo);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTopBar();
        AppCleaner.addSymbolFilter(binding.etPassword);
        AppCleaner.addSymbolFilter(binding.etConfirmPassword);

        // The first captcha image is drawn during creation; later taps on imgCode redraw it
        // through onClick.
        refreshCaptcha();

        //自定义隐私政策颜色样式
        binding.tvProtocol.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // LinkMovementMethod lets the ClickableSpans below receive taps; without it the links
        // would be drawn but not respond. The underline flag set above applies to the whole text
        // view, not only to the two links.
        binding.tvProtocol.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        String _protocol = getString(R.string.login_granted);
        ssb.append(_protocol);
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_agreement));
                openActivityWithBundle(ActivityWeb.class, bundle);
            }
        };
        ClickableSpan privacyPolicySpan = new ClickableSpan() {
            @Override
            public void onClick(android.view.View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("key_data", getString(com.th.kjjl.R.string.app_user_privacy_policy));
                openActivityWithBundle(ActivityWeb.class, bundle);
            }
        };
        // Precondition: the login_granted string must contain both titles, each six characters
        // long with its brackets (《, four characters, 》). If either is absent, indexOf returns -1
        // and the setSpan calls get a negative start.
        int _userIdx = _protocol.indexOf("《服务协议》");
        int _privacyIdx = _protocol.indexOf("《隐私政策》");
        ssb.setSpan(userAgreementSpan, _userIdx, _userIdx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(privacyPolicySpan, _privacyIdx, _privacyIdx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate color spans are needed because setting one span object a second time moves
        // it to the new range instead of adding another.
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.RED);
        ssb.setSpan(foregroundColorSpan1, _userIdx, _userIdx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssb.setSpan(foregroundColorSpan, _privacyIdx, _privacyIdx + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvProtocol.setText(ssb);
        binding.btnRegisterCommit.setOnClickListener(this);
        binding.cvRegisterCountdown.setOnClickListener(this);
        binding.imgCode.setOnClickListener(this);
    }

    /**
     * Each call fetches the helper again and draws a new bitmap, replacing the image shown.
     */
    public final void refreshCaptcha() {
        captcha = CaptchaHelper.getInstance();
        Bitmap bmpCaptcha = captcha.createBitmap();
        binding.imgCode.setImageBitmap(bmpCaptcha);
    }


    @Override
    public AccountPresenter createPresenter() {
        return new AccountPresenter(this);
    }

    public final void initTopBar() {
        // The back button finishes every open ActivityRegister instance through ActivityUtils, not
        // only this one.
        binding.topbar.addLeftImageButton(R.mipmap.icon_fanhui, R.id.topbar_left_back_button)
                .setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.finishActivity(ActivityRegister.class);
            }
        });
        binding.topbar.setBackgroundDividerEnabled(false);
    }


}
