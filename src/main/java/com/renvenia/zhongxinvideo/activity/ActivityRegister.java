/*
 * Runs the sign-up screen. onCreate sets up the password toggles, loads a captcha image, builds a
 * consent line with two tappable links, and routes three views to onClick. onClick either checks
 * the form and hands a JSON body to RegisterPresenter for registration, or wraps the phone number
 * for an SMS code request. The presenter answers through onRegisterSuccess or onSendCodeSuccess.
 * After a successful registration, the user is marked logged in only when the dialog's confirm
 * button is pressed, and then the screen closes.
 */
package com.renvenia.zhongxinvideo.activity;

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

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.pelveno.app.common.bean.LoginData;
import com.quaberio.kjjl.R;

import app.base.library.core.util.CommonUtil;
import app.base.library.core.util.DialogUtils;
import app.binding.ActivityRegisterBinding;
import app.video.main.mvp.contract.RegisterView;
import app.video.main.mvp.presenter.RegisterPresenter;
import app.video.main.util.CacheCleaner;
import app.video.main.util.CaptchaHelper;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import cn.pedant.SweetAlert.SweetAlertDialog;

public class ActivityRegister extends ActivityBase<ActivityRegisterBinding, RegisterPresenter> implements RegisterView,
        View.OnClickListener {

    /**
     * A new helper replaces this one on every loadCaptcha call, so the field holds the helper
     * whose image is currently shown.
     */
    public CaptchaHelper captchaManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public RegisterPresenter createPresenter() {
        return new RegisterPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTitleBar();
        CacheCleaner.bindPasswordToggle(mBinding.etPassword);
        CacheCleaner.bindPasswordToggle(mBinding.etPasswordConfirm);
        loadCaptcha();

        // The underline flag goes on the view's Paint, so the whole consent line is underlined,
        // not only the two links.
        mBinding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // A ClickableSpan only receives taps when its TextView uses LinkMovementMethod; without
        // this line the two links below would do nothing.
        mBinding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        // 1. 用SpannableStringBuilder
        SpannableStringBuilder builder = new SpannableStringBuilder();

        // 2. 拼接内容
        String content = getString(R.string.app_user_consent);
        builder.append(content);

        // 3. 创建点击事件
        ClickableSpan agreementSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle args = new Bundle();
                args.putString("key_data", getString(R.string.app_user_agreement));
                launchActivity(ActivityWeb.class, args);
            }
        };

        ClickableSpan privacySpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                Bundle args = new Bundle();
                args.putString("key_data", getString(R.string.app_user_privacy_policy));
                launchActivity(ActivityWeb.class, args);
            }
        };

        // 4. 用 indexOf 动态计算位置
        int startService = content.indexOf("《服务协议》");
        int startPrivacy = content.indexOf("《隐私政策》");

        // Each title is six characters including its brackets, so a title found at index 7 covers
        // 7 to 13, with the end excluded.
        int endService = startService + "《服务协议》".length();
        int endPrivacy = startPrivacy + "《隐私政策》".length();

        // 5. 设置点击
        builder.setSpan(agreementSpan, startService, endService, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacySpan, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 6. 设置颜色
        ForegroundColorSpan colorService = new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan colorPrivacy = new ForegroundColorSpan(Color.RED);

        builder.setSpan(colorService, startService, endService, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(colorPrivacy, startPrivacy, endPrivacy, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 7. 设置
        mBinding.tvAgreement.setText(builder);

        // All three views share onClick, which branches on the view id.
        mBinding.btnRegister.setOnClickListener(this);
        mBinding.btnSendCode.setOnClickListener(this);
        mBinding.ivCaptcha.setOnClickListener(this);
    }

    /**
     * Sets up the title bar. Its click action finishes the open instances of this activity class
     * through ActivityUtils instead of calling onBackPressed.
     */
    public final void initTitleBar() {
        mBinding.titleBar
                .a(2131624195, 2131297856)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtils.finishActivity(ActivityRegister.class);
                    }
                });
        mBinding.titleBar.setBackgroundDividerEnabled(false);
    }

    /**
     * Each call creates a new helper with a fresh image, which is why tapping the image gives a
     * new captcha.
     */
    public final void loadCaptcha() {
        // 验证码
        captchaManager = CaptchaHelper.create();
        Bitmap bitmap = captchaManager.getBitmap();
        mBinding.ivCaptcha.setImageBitmap(bitmap);
    }

    /**
     * The returned login data is not read here. CommonUtil's logged-in flag is set only when the
     * user confirms the dialog, in closeDialogAndFinish.
     */
    @Override
    public void onRegisterSuccess(LoginData data) {
        SweetAlertDialog dialog = DialogUtils.createDialog(mContext, 2, false);
        dialog.setContentText("恭喜!注册成功.");
        dialog.setConfirmClickListener(res -> {
            closeDialogAndFinish(res);
        });
        dialog.show();
    }

    private void closeDialogAndFinish(SweetAlertDialog dialog) {
        CommonUtil.setLoggedIn(true);
        dialog.dismiss();
        finish();
    }

    @Override
    public void onSendCodeSuccess(String message) {
        showSuccess("验证码发送成功");
    }

    @Override
    public void onClick(View view) {
        // The number is read for every click because both the register and send-code branches need
        // it; the captcha branch ignores it.
        String mobile = mBinding.etPhone.getText().toString().trim();
        int id = view.getId();
        // The checks run in a fixed order and stop at the first failure with one toast, so the
        // user sees only the first problem. Every value is trimmed before it is checked.
        if (id == R.id.btn_register) {
            String code = mBinding.etCode.getText().toString().trim();
            String password = mBinding.etPassword.getText().toString().trim();
            String passwordConfirm = mBinding.etPasswordConfirm.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                ToastUtils.showShort("手机号不能为空");
                return;
            }

            if (StringUtils.isEmpty(code)) {
                ToastUtils.showShort("验证码不能为空");
                return;
            }

            if (StringUtils.isEmpty(password)) {
                ToastUtils.showShort("密码不能为空");
                return;
            }

            if (StringUtils.isEmpty(passwordConfirm)) {
                ToastUtils.showShort("确认密码不能为空");
                return;
            }

            // Length is counted after trimming. For example, " 12345 " becomes "12345", which has
            // five characters and is rejected.
            if (password.length() < 6) {
                ToastUtils.showShort("密码最少6位数");
                return;
            }

            // The passwords are compared after trimming too, so "abcdef" and "abcdef " count as
            // equal.
            if (!password.equals(passwordConfirm)) {
                ToastUtils.showShort("设置密码与确认密码不一致");
                return;
            }

            // The phone number is sent as userName and the typed code as captcha.
            JSONObject param = new JSONObject();
            param.put("userName", mobile);
            param.put("password", password);
            param.put("captcha", code);
            mPresenter.register(param);
        } else if (id == mBinding.btnSendCode.getId()) {
            // When no number is entered, reset() is called on the send-code button before the
            // toast, because no request goes out.
            if (StringUtils.isEmpty(mobile)) {
                mBinding.btnSendCode.reset();
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            mPresenter.sendCode(new SendBase<>(mobile));
        } else if (id == R.id.iv_captcha) {
            loadCaptcha();
        }
    }

}
