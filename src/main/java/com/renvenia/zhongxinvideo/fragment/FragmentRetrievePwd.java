/*
 * Runs the password-reset screen: the send-code button checks the phone number and asks the
 * presenter for an SMS code, and the action button checks phone, code and both passwords before
 * asking the presenter to reset. The presenter reports back through sendMsgCodeSuccess and
 * updatePwdSuccess. After a code is sent, the send time is stored under
 * "SP_KEY_LAST_SEND_SMS_TIME" and a 60-second countdown disables the send button. initData reads
 * that same stored time, so a recreated screen resumes the countdown instead of letting the user
 * resend at once.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.SendBase;
import app.binding.FragmentRetrievePwdBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentRetrievePwd;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentRetrievePwd;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.SweetAlertDialogFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public class FragmentRetrievePwd extends FragmentBase<FragmentRetrievePwdBinding, ContractFragmentRetrievePwd.Presenter> implements ContractFragmentRetrievePwd.View {

    /**
     * Creates the fragment and hands the caller's bundle over as its arguments.
     */
    public static FragmentRetrievePwd getInstance(Bundle b) {
        FragmentRetrievePwd fragment = new FragmentRetrievePwd();
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_retrieve_pwd;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mBinding.tvSendCode.setOnClickListener(v -> {
            String account = mBinding.etAccount.getText().toString().trim();
            // The pattern accepts exactly 11 digits with a leading 1, so "13800000000" passes
            // while a 10-digit number or one starting with 2 fails; smsType 3 is sent alongside
            // the phone.
            if (!TextUtils.isEmpty(account) && account.matches("^[1][0-9]{10}$")) {
                JSONObject json = new JSONObject();
                json.put("phone", account);
                json.put("smsType", 3);
                mPresenter.sendMsgCode(new SendBase<JSONObject>(json));
            } else {
                // An empty field and a malformed number get different warnings.
                if (!TextUtils.isEmpty(account)) {
                    showTap(SweetAlertDialog.WARNING_TYPE, "请输入正确的手机号码");
                } else {
                    showTap(SweetAlertDialog.WARNING_TYPE, "请输入手机号码");
                }
            }
        });
        mBinding.btnAction.setOnClickListener(v -> updatePwd());
    }

    /**
     * Checks run in a fixed order (phone, code, password, confirmation, match), and the first
     * failure shows its warning and returns, so the user sees only one warning at a time.
     */
    private void updatePwd() {
        String account = mBinding.etAccount.getText().toString().trim();
        if (TextUtils.isEmpty(account)) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入手机号码");
            return;
        } else if (!account.matches("^[1][0-9]{10}$")) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入正确的手机号码");
            return;
        }

        String code = mBinding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入验证码");
            return;
        }
        // Unlike the phone and code, the password is not trimmed, so a leading or trailing space
        // stays in the value and fails the pattern. The pattern allows 6 to 22 characters drawn
        // from letters, digits and @!#$%^&*.~.
        String pwd = mBinding.etPwd.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入密码");
            return;
        } else if (!pwd.matches("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,22}$")) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入6-12的");
            return;
        }

        String pwd2 = mBinding.etPwd2.getText().toString();
        if (TextUtils.isEmpty(pwd2)) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入确认密码");
            return;
        } else if (!pwd2.matches("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,22}$")) {
            showTap(SweetAlertDialog.WARNING_TYPE, "请输入6-12的");
            return;
        }

        // The match test runs only after both entries have passed the pattern on their own.
        if (!pwd.equals(pwd2)) {
            showTap(SweetAlertDialog.WARNING_TYPE, "两次输入密码不一致");
            return;
        }
        // The reset request carries the phone as userName together with the new password and the
        // SMS code as captcha.
        JSONObject json = new JSONObject();
        json.put("userName", account);
        json.put("password", pwd);
        json.put("captcha", code);
        mPresenter.updatePwd(new SendBase<JSONObject>(json));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Resume the resend countdown if a code was sent less than 60 seconds ago
        long sendtime = (Long) SPUtils.get(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        // Integer division truncates the elapsed time, so a code sent 15.7 seconds ago gives 15.
        // With no stored time the default 0 makes the elapsed time huge, and no countdown starts.
        long nowsecond = (System.currentTimeMillis() - sendtime) / 1000;
        if (nowsecond < 60) {
            // With nowsecond 15 this emits 16 through 60, one value per second and starting at
            // once: 45 values in all. Values below 60 show the seconds left, and the final 60
            // re-enables the button. bindToLifecycle ends the stream with the fragment.
            Observable.intervalRange(nowsecond + 1, 60 - nowsecond, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (aLong < 60) {
                                mBinding.tvSendCode.setEnabled(false);
                                mBinding.tvSendCode.setText(String.format("%ds重试", 60 - aLong));
                                mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.red_disable));
                            } else {
                                mBinding.tvSendCode.setEnabled(true);
                                mBinding.tvSendCode.setText("获取验证码");
                                mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.text_red));
                            }
                        }
                    });
        }
    }

    @Override
    public void updatePwdSuccess(String info) {
        // Confirming the dialog clears the "sp_key_islogin" flag before finishing the activity, so
        // the user has to log in again with the new password.
        SweetAlertDialogFactory.build(mActivity, SweetAlertDialog.SUCCESS_TYPE, false)
                .setContentText("重置成功,立即登录.")
                .setConfirmClickListener(sweetAlertDialog -> {
                    sweetAlertDialog.dismiss();
                    SPUtils.remove(mActivity, "sp_key_islogin");
                    getActivity().finish();
                }).show();
    }

    @Override
    public void sendMsgCodeSuccess(String phone) {
        showToast("验证码已发送");
        // The send time is saved before the countdown starts, so initData can resume the countdown
        // if the fragment is rebuilt.
        SPUtils.put(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        // Emits 1 through 60 a second apart, and the first value comes at once, so the button
        // immediately shows 59s and counts down to 1s. The value 60 then re-enables it.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The `!= 60` test matches initData's `< 60` test, because 60 is the
                        // largest value emitted.
                        if (aLong != 60) {
                            mBinding.tvSendCode.setEnabled(false);
                            mBinding.tvSendCode.setText(String.format("%ds重试", 60 - aLong));
                            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.red_disable));
                        } else {
                            mBinding.tvSendCode.setEnabled(true);
                            mBinding.tvSendCode.setText("获取验证码");
                            mBinding.tvSendCode.setTextColor(getResources().getColor(R.color.text_red));
                        }
                    }
                });
    }

    @NonNull
    @Override
    public ContractFragmentRetrievePwd.Presenter getPresenter() {
        // The presenter receives this fragment as its view, which is how its callbacks reach the
        // methods above.
        return new PresenterFragmentRetrievePwd(this);
    }
}
