/*
 * Collects a phone number, asks the presenter to send an SMS captcha to it, and on success records
 * the send time, writes the number into the user JSON carried in the arguments and switches to
 * CheckCodeFragment with those same arguments. The next button is enabled only for 11 digits
 * starting with 1 while no countdown runs. Because the send time lives in shared preferences,
 * reopening the fragment within 60 seconds lets initData resume the resend countdown, which drives
 * onCountdownTick through an RxJava interval bound to the fragment lifecycle.
 */
package app.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;

import app.api.SmsCaptchaApi;
import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.presenter.PagedDataPresenter;

import app.binding.FragmentBindPhoneBinding;

import downloadui.SpUtils;



import java.util.concurrent.TimeUnit;

public class BindPhoneFragment extends BaseFragment2<FragmentBindPhoneBinding, SendStoreView> implements PageItemView<String> {

    /**
     * Set only by initData when a countdown resumes and cleared only by the final tick; while set,
     * the text watcher keeps the button disabled and a click shows the throttle message instead of
     * sending.
     */
    public boolean codeSent = false;
    public long lastSendTime = 0L;

    public static BindPhoneFragment newInstance(Bundle bundle) {
        BindPhoneFragment fragment = new BindPhoneFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new SmsCaptchaApi());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        long lastTime = (long) SpUtils.get(activity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        // Whole seconds since the stored send time; with nothing stored the default 0 makes this
        // huge, so no countdown starts.
        long diff = (System.currentTimeMillis() - lastTime) / 1000;
        // resume the 60 second resend countdown if an SMS was sent recently
        if (diff < 60) {
            codeSent = true;
            // Emits diff+1 through 60 inclusive, one per second, the first immediately: for diff =
            // 15 the count is 45 and the values run 16..60, so the label starts at 44s and the
            // value 60 re-enables the button.
            Observable.intervalRange(diff + 1, 60 - diff, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onCountdownTick);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Accepts exactly 11 digits beginning with 1, while no countdown is running.
                if (s.toString().matches("^[1][0-9]{10}$") && !codeSent) {
                    binding.btnNext.setEnabled(true);
                } else {
                    binding.btnNext.setEnabled(false);
                }
            }
        });
        // The number is checked again with the same pattern on click, and an empty field gets a
        // different toast from a malformed one.
        binding.btnNext.setOnClickListener(v -> {
            String mobile = binding.etPhone.getText().toString();
            if (!codeSent) {
                if (!TextUtils.isEmpty(mobile) && mobile.matches("^[1][0-9]{10}$")) {
                    presenter.onSendStored(new SendBase<>(mobile));
                } else {
                    if (!TextUtils.isEmpty(mobile)) {
                        showToast("请输入正确的手机号码");
                    } else {
                        showToast("请输入手机号码");
                    }
                }
            } else {
                showMessage(3, "发送过于频繁,请稍后尝试");
            }
        });
    }

    /**
     * Success callback from the presenter after the captcha request. It needs key_data in the
     * arguments to hold a UserBean JSON; any CheckCodeFragment already registered under its
     * canonical name is removed before the updated arguments Bundle, now carrying the trimmed
     * phone, is handed to a new one.
     */
    @Override
    public void showItems(String requests, Page page) {
        showSuccess("验证码已发送");
        SpUtils.put(activity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        ((ActivityApp) getActivity()).removeFragment(CheckCodeFragment.class.getCanonicalName());
        Bundle arguments = getArguments();
        UserBean bean = JSON.parseObject(getArguments().getString("key_data"), UserBean.class);
        bean.setPhone(binding.etPhone.getText().toString().trim());
        arguments.putString("key_data", JSON.toJSONString(bean));
        ((ActivityApp) getActivity()).switchFragment(this, CheckCodeFragment.newInstance(arguments));
    }

    /**
     * Values below 60 keep the button disabled and label it with the seconds remaining. The final value,
     * 60, restores "下一步".
     */
    private void onCountdownTick(Long aLong) throws Exception {
        if (aLong < 60) {
            binding.btnNext.setEnabled(false);
            binding.btnNext.setText(String.format("%ds重试", 60 - aLong));
        } else {
            codeSent = false;
            binding.btnNext.setEnabled(true);
            binding.btnNext.setText("下一步");
        }
    }
}
