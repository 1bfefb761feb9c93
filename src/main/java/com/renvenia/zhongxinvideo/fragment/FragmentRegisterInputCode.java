/*
 * Handles the verification-code step of registration. The fragment's arguments carry a LoginData
 * JSON string under "key_data", which the click handlers and initData each parse again. As the
 * user types, each code character is copied into one of four display boxes. A resend link runs a
 * 60-second countdown that picks up from a send time stored in SPUtils. Submitting either sends a
 * third-party registration request through the presenter, whose registerSuccess stores the login,
 * or, for login type 5, passes the phone and code on to FragmentRegisterInputPwd.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ActivityUtils;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityChat;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import app.main.view.databinding.FragmentInputCheckCodeBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentInputCode;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentInputCode;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.rx.RxBus;
import com.fenterex.app.librarycore.utils.LogUtils;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FragmentRegisterInputCode extends FragmentBase<FragmentInputCheckCodeBinding, ContractFragmentInputCode.Presenter> implements ContractFragmentInputCode.View {
    /**
     * Callers must put the LoginData JSON under "key_data". Without it, parseObject receives null
     * and every later use of loginData depends on that.
     */
    public static FragmentRegisterInputCode getInstance(Bundle bundle) {
        FragmentRegisterInputCode fragment = new FragmentRegisterInputCode();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public ContractFragmentInputCode.Presenter getPresenter() {
        return new PresenterFragmentInputCode(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_input_check_code;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each branch fills the box for the newest character and clears the box after it,
                // so deleting one character at a time empties the boxes from right to left. For
                // example, going from "1234" to "123" disables the button, keeps "3" in the third
                // box and clears the fourth.
                if (s.toString().length() > 3) {
                    mBinding.btnAction.setEnabled(true);
                    mBinding.tvCode1.setText(String.valueOf(s.toString().charAt(0)));
                    mBinding.tvCode2.setText(String.valueOf(s.toString().charAt(1)));
                    mBinding.tvCode3.setText(String.valueOf(s.toString().charAt(2)));
                    mBinding.tvCode4.setText(String.valueOf(s.toString().charAt(3)));
                } else if (s.toString().length() > 2) {
                    mBinding.btnAction.setEnabled(false);
                    mBinding.tvCode3.setText(String.valueOf(s.toString().charAt(2)));
                    mBinding.tvCode4.setText("");
                } else if (s.toString().length() > 1) {
                    mBinding.tvCode2.setText(String.valueOf(s.toString().charAt(1)));
                    mBinding.tvCode3.setText("");
                } else if (s.toString().length() > 0) {
                    mBinding.tvCode1.setText(String.valueOf(s.toString().charAt(0)));
                    mBinding.tvCode2.setText("");
                } else {
                    mBinding.tvCode1.setText("");
                }
            }
        });
        mBinding.tvToChart.setOnClickListener(view -> ActivityUtils.startActivity(ActivityChat.class));
        mBinding.tvSendTip.setOnClickListener(view -> {
            // The phone must be 11 digits starting with 1, for example 13800000000. A non-empty
            // phone in any other form gets the "wrong number" tip instead of a send.
            LoginData loginData = JSON.parseObject(getArguments().getString("key_data"), LoginData.class);
            if (!TextUtils.isEmpty(loginData.getPhone()) && loginData.getPhone().matches("^[1][0-9]{10}$")) {
                mPresenter.sendMsgCode(new SendBase<>(loginData.getPhone()));
            } else if (!TextUtils.isEmpty(loginData.getPhone())) {
                showTap("请输入正确的手机号码");
            } else {
                showTap("请输入手机号码");
            }
        });
        mBinding.btnAction.setOnClickListener(view -> {
            // Only emptiness is checked here. The button itself is enabled only once four or more
            // characters have been typed.
            if (TextUtils.isEmpty(mBinding.etCode.getText().toString().trim())) {
                showTap("请输入验证码");
            } else {
                register();
            }
        });
    }

    private void register() {
        LoginData loginData = JSON.parseObject(getArguments().getString("key_data"), LoginData.class);
        // Login type 5 is set by FragmentRegisterInputPhone for phone registration. Any other type
        // is a third-party login: platformId is sent as both openId and appuid, and the phone
        // doubles as userName.
        if (loginData.getLoginType() != 5) {//第三方登录
            JSONObject params = new JSONObject();
            params.put("openId", loginData.getPlatformId());
            params.put("avatar", loginData.getAvatar());
            params.put("nickName", loginData.getNickName());
            params.put("phone", loginData.getPhone());
            params.put("type", loginData.getLoginType());
            params.put("captcha", mBinding.etCode.getText().toString().trim());
            params.put("userName", loginData.getPhone());
            params.put("appuid", loginData.getPlatformId());
            mPresenter.register(new SendBase<>(params));
        } else {//手机号注册，下一步设置密码
            // The password screen reads "key_data" as the plain phone string, not as LoginData
            // JSON, and reads the typed code under "key_obj". Any existing password fragment is
            // removed by its canonical name before the new one is added.
            Bundle args = new Bundle();
            args.putString("key_data", loginData.getPhone());
            args.putString("key_obj", mBinding.etCode.getText().toString().trim());
            ((ActivityUserLogin) getActivity()).removeFragment(FragmentRegisterInputPwd.class.getCanonicalName());
            ((ActivityUserLogin) getActivity()).addFragment(FragmentRegisterInputCode.this, FragmentRegisterInputPwd.getInstance(args));
        }
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        LoginData loginData = JSON.parseObject(getArguments().getString("key_data"), LoginData.class);
        // This assumes the phone has at least 11 characters. For example, "13812345678" is shown
        // as "+86 138 **** 5678".
        mBinding.tvPhone.setText(String.format("验证码已发送至 +86 %s **** %s", loginData.getPhone().substring(0, 3), loginData.getPhone().substring(7, 11)));
        // The timestamp is written by sendMsgCodeSuccess here and by onSuccess on the phone
        // screen. The default of 0 makes the elapsed time far exceed 60, so no countdown starts.
        long lastTime = (long) SPUtils.get(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        long sence = (System.currentTimeMillis() - lastTime) / 1000;
        // 距上次发送不足60秒时继续倒计时
        if (sence < 60) {
            // The first value is emitted at once, then one per second up to 60. For example, a
            // send 20 s ago gives sence=20, so values 21 to 60 are emitted and the label starts at
            // "39s". bindToLifecycle ends the stream with the fragment.
            Observable.intervalRange(sence + 1, 60 - sence, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((count) -> {
                        LogUtils.i("along=" + String.valueOf(count));
                        if (count < 60) {
                            mBinding.tvSendTip.setEnabled(false);
                            mBinding.tvSendTip.setText(String.format("%ds重新发送", 60 - count));
                            mBinding.tvSendTip.setTextColor(getResources().getColor(R.color.red_disable));
                        } else {
                            mBinding.tvSendTip.setEnabled(true);
                            mBinding.tvSendTip.setText("发送验证码");
                            mBinding.tvSendTip.setTextColor(getResources().getColor(R.color.text_red));
                        }
                    });
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void registerSuccess(LoginData loginData) {
        // This mirrors FragmentRegisterInputPwd.onSuccess. It stores the login flag, the login
        // JSON and the account, clears any saved password, posts event 5 on RxBus and closes the
        // hosting activity.
        showToast("登陆成功，开始学习吧");
        SPUtils.put(mActivity, "sp_key_islogin", true);
        SPUtils.put(mActivity, "sp_key_login_data", JSON.toJSONString(loginData));
        SPUtils.put(mActivity, "sp_key_account", loginData.getUserName());
        SPUtils.remove(mActivity, "sp_key_password");
        Utils.onProfileSignIn(loginData.getPhone());
        RxBus.getDefault().post(5, true);
        getActivity().finish();
    }

    @Override
    public void sendMsgCodeSuccess(String s) {
        showToast("验证码已发送");
        // The send time is stored before the countdown starts, so reopening this screen or the
        // phone screen resumes the countdown from the same moment.
        SPUtils.put(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        // Values 1 to 60 are emitted, one per second. Value 1 shows "59s", and value 60 re-enables
        // the link.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((count) -> {
                    if (count != 60) {
                        mBinding.tvSendTip.setEnabled(false);
                        mBinding.tvSendTip.setText(String.format("%ds重试", 60 - count));
                        mBinding.tvSendTip.setTextColor(getResources().getColor(R.color.red_disable));
                    } else {
                        mBinding.tvSendTip.setEnabled(true);
                        mBinding.tvSendTip.setText("发送验证码");
                        mBinding.tvSendTip.setTextColor(getResources().getColor(R.color.text_red));
                    }
                });
    }
}
