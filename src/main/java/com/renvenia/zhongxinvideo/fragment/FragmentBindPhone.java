/*
 * Lets the user enter a phone number and request a verification code, then opens the code-entry
 * screen. A text watcher enables the button only for an 11-digit number starting with 1. The click
 * handler sends the number to a presenter backed by ModelFragmentBindPhone. On success, onSuccess
 * stores the send time, writes the phone into the LoginData JSON held in the arguments, and pushes
 * FragmentRegisterInputCode. When initData finds a send less than 60 seconds old, it starts a
 * countdown. The isSendMsg flag is shared by the watcher, the click handler and that countdown.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import app.binding.FragmentBindPhoneBinding;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentBindPhone;
import com.renvenia.zhongxinvideo.mvp.presenter.PresenterFragmentBase;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.utils.SPUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class FragmentBindPhone extends
        FragmentBase<FragmentBindPhoneBinding, ContractFragmentBase.Presenter> implements ContractFragmentBase.View<String> {

    /**
     * The bundle becomes the fragment's arguments. onSuccess parses its "key_data" string as
     * LoginData, so callers must put that JSON there.
     */
    public static FragmentBindPhone getInstance(Bundle bundle) {
        FragmentBindPhone dialog = new FragmentBindPhone();
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    protected String getTitle() {
        return null;
    }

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
                // Accepts exactly 11 digits where the first is 1. The button is enabled only while
                // the text matches and no countdown is running.
                if (s.toString().matches("^[1][0-9]{10}$") && !isSendMsg) {
                    mBinding.btnAction.setEnabled(true);
                } else {
                    mBinding.btnAction.setEnabled(false);
                }
            }
        });

        // The handler checks isSendMsg and the pattern again instead of relying on the button's
        // enabled state. Only a well-formed number with no countdown running reaches the
        // presenter.
        mBinding.btnAction.setOnClickListener(v -> {

            final String phoneNum = mBinding.etAccount.getText().toString();
            if (isSendMsg) {
                showTap(3, "发送过于频繁,请稍后尝试");
                return;
            }
            // Empty input and malformed input get different prompts. For example, "138" gets the
            // "correct number" prompt.
            if (TextUtils.isEmpty(phoneNum) || !phoneNum.matches("^[1][0-9]{10}$")) {
                if (!TextUtils.isEmpty(phoneNum)) {
                    showTap("请输入正确的手机号码");
                } else {
                    showTap("请输入手机号码");
                }
                return;
            }

            mPresenter.loadData(new SendBase<>(phoneNum));
        });
    }

    /**
     * Set only in initData when the last send is under 60 seconds old, and cleared by the
     * countdown's final tick. While it is true, the watcher keeps the button disabled and the
     * click handler refuses to send.
     */
    boolean isSendMsg = false;
    long timer = 0;

    @Override
    protected void initData(Bundle bundle) {

        // The stored value is the epoch-millisecond time written by onSuccess. The default 0 makes
        // the elapsed time enormous, so no countdown starts. Integer division truncates, so 20,900
        // ms elapsed gives 20.
        long lastSendTime = (long) SPUtils.get(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        long timer1 = System.currentTimeMillis();
        long nowTimer = (timer1 - lastSendTime) / 1000;
        if (nowTimer < 60) {
            isSendMsg = true;
            // The range always ends at 60, because start + count - 1 = (n + 1) + (60 - n) - 1.
            // With 20 seconds elapsed it emits 21 through 60, one per second from now. The button
            // stays disabled with the remaining seconds shown until the 60 tick restores "下一步". The
            // subscription is tied to the fragment lifecycle, and ticks are moved to the main
            // thread because they touch views.
            Observable.intervalRange(nowTimer + 1, 60 - nowTimer, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        if (aLong < 60) {
                            mBinding.btnAction.setEnabled(false);
                            // The label shows the seconds left. Tick 21 shows "39s重试" and tick 59
                            // shows "1s重试".
                            mBinding.btnAction.setText(String.format("%ds重试", 60 - aLong));
                        } else {
                            isSendMsg = false;
                            mBinding.btnAction.setEnabled(true);
                            mBinding.btnAction.setText("下一步");
                        }
                    });
        }

    }

    @Override
    public ContractFragmentBase.Presenter getPresenter() {
        return new PresenterFragmentBase<>(this, new ModelFragmentBindPhone());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public void onSuccess(String data, Page page) {
        showToast("验证码已发送");
        // This is the value initData reads, so reopening this fragment within a minute resumes the
        // countdown.
        SPUtils.put(mActivity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        ((ActivityApp) getActivity()).removeFragment(FragmentRegisterInputCode.class.getCanonicalName());
        final Bundle bundle = getArguments();
        // getArguments() returns the same Bundle held in bundle. The phone is trimmed, merged into
        // LoginData and written back under "key_data", so this fragment's own arguments change as
        // well as the next screen's.
        LoginData loginData = JSON.parseObject(getArguments().getString("key_data"), LoginData.class);
        loginData.setPhone(mBinding.etAccount.getText().toString().trim());
        bundle.putString("key_data", JSON.toJSONString(loginData));
        ((ActivityApp) getActivity()).addFragment(this, FragmentRegisterInputCode.getInstance(bundle));
    }
}
