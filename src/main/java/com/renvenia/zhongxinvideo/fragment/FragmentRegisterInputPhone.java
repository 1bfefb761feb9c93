/*
 * Handles the phone-entry step of registration. It checks for an 11-digit number starting with 1
 * and requires the agreement checkbox, then asks the presenter to send an SMS code. On success it
 * stores the send time and opens FragmentRegisterInputCode with a LoginData of type 5. The WeChat,
 * QQ and one-key icons hand off to methods on the hosting ActivityUserLogin. The mCounting flag,
 * shared between the resend countdown and the text watcher, keeps the Next button disabled until
 * 60 seconds have passed since the last send.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.activity.ActivityUserLogin;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import app.binding.FragmentRegisterBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentRegisterInputPhone;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.SPUtils;
import com.fenterex.app.librarycore.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FragmentRegisterInputPhone extends FragmentBase<FragmentRegisterBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<String> {
    public static FragmentRegisterInputPhone getInstance(Bundle bundle) {
        FragmentRegisterInputPhone fragment = new FragmentRegisterInputPhone();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_register;
    }

    /**
     * This flag is written only by the countdown subscriber in initData. It is true while values
     * below 60 are being emitted, and the text watcher reads it.
     */
    boolean mCounting;

    @Override
    protected void initView(Bundle savedInstanceState) {
        mBinding.etAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any input that does not match the pattern disables the button, whatever the
                // countdown state.
                if (s.toString().matches("^[1][0-9]{10}$")) {
                    // stays disabled while the resend countdown runs
                    mBinding.btnAction.setEnabled(!mCounting);
                } else {
                    mBinding.btnAction.setEnabled(false);
                }
            }
        });
        mBinding.btnAction.setOnClickListener(view -> {
            if (mBinding.checkBox.isChecked()) {
                // The policy grant is reported only when the checkbox is ticked and the button is
                // pressed, before the phone is validated.
                Utils.submitPolicyGrantResult(true);
                String phone = mBinding.etAccount.getText().toString();
                if (!TextUtils.isEmpty(phone) && phone.matches("^[1][0-9]{10}$")) {
                    JSONObject params = new JSONObject();
                    params.put("phone", phone);
                    // An smsType of 1 is sent along with the phone. The presenter's model,
                    // ModelFragmentRegisterInputPhone, makes the request, and onSuccess receives
                    // the result.
                    params.put("smsType", 1);
                    mPresenter.loadData(new SendBase<>(params));
                } else if (!TextUtils.isEmpty(phone)) {
                    showTap("请输入正确的手机号码");
                } else {
                    showTap("请输入手机号码");
                }
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.ivWX.setOnClickListener(view -> {
            if (mBinding.checkBox.isChecked()) {
                ((ActivityUserLogin) getActivity()).loginByWechat();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        mBinding.ivQQ.setOnClickListener(view -> {
            if (mBinding.checkBox.isChecked()) {
                ((ActivityUserLogin) getActivity()).loginByQQ();
            } else {
                showTap(3, "请阅读并勾选协议.");
            }
        });
        // This fragment is removed by its canonical name before one-key login starts. The checkbox
        // is not checked on this path.
        mBinding.ivOneKey.setOnClickListener(view -> {
            ((ActivityApp) getActivity()).removeFragment(getClass().getCanonicalName());
            ((ActivityUserLogin) getActivity()).loginByOneKey();
        });
    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase<>(this, new ModelFragmentRegisterInputPhone());
    }

    @Override
    public void onSuccess(String s, Page page) {
        showToast("验证码已发送");
        // This uses the same key that FragmentRegisterInputCode reads, so the code screen resumes
        // the countdown from this send.
        SPUtils.put(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        ((ActivityApp) getActivity()).removeFragment(FragmentRegisterInputCode.class.getCanonicalName());
        Bundle args = new Bundle();
        // Login type 5 is what sends FragmentRegisterInputCode.register down the
        // phone-and-password path.
        LoginData loginData = new LoginData();
        loginData.setPhone(mBinding.etAccount.getText().toString().trim());
        loginData.setLoginType(5);//手机号注册
        args.putString("key_data", JSON.toJSONString(loginData));
        ((ActivityApp) getActivity()).addFragment(FragmentRegisterInputPhone.this, FragmentRegisterInputCode.getInstance(args));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        long lastTime = (long) SPUtils.get(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        long sence = (System.currentTimeMillis() - lastTime) / 1000;
        // 距上次发送不足60秒时继续倒计时
        if (sence < 60) {
            // For example, a send 45 s ago emits values 46 to 60, so the button first shows
            // "14s重试" and reads "下一步" again at 60.
            Observable.intervalRange(sence + 1, 60 - sence, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((count) -> {
                        // The flag stays true through value 59 and turns false only on the final
                        // value 60, when the button is re-enabled.
                        mCounting = count < 60;
                        if (count < 60) {
                            mBinding.btnAction.setEnabled(false);
                            mBinding.btnAction.setText(String.format("%ds重试", 60 - count));
                        } else {
                            mBinding.btnAction.setEnabled(true);
                            mBinding.btnAction.setText("下一步");
                        }
                    });
        }
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
