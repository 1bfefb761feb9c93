/*
 * Runs the SMS-code step of login. It reads a user bean passed as JSON under key_data, shows a
 * masked phone number and a resend countdown, mirrors the typed code into four single-character
 * views, and submits it. Resend goes through the presenter's sendCaptcha. Submit goes through
 * captchaLogin, or for login type 5 hands the phone and code to PasswordInputFragment in the host
 * ActivityUserLogin. The time of the last send is kept in SpUtils under SP_KEY_LAST_SEND_SMS_TIME,
 * so reopening the screen resumes the 60-second countdown instead of restarting it.
 */
package app.fragment;

import io.reactivex.Observable;
import com.blankj.utilcode.util.ActivityUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.R;
import com.pelveno.app.common.bean.UserBean;
import com.umeng.message.PushAgent;
import com.zx.zxjy.activity.ActivityChat;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendRetryView;
import app.contract.UserNameView;

import app.event.RxBus;

import app.presenter.ProfilePresenter;

import downloadui.Logger;
import downloadui.SpUtils;
import downloadui.LoginUtils;


import app.binding.BaseEditTextBinding;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.blankj.utilcode.util.ActivityUtils;

public class CheckCodeFragment extends BaseFragment2<BaseEditTextBinding, SendRetryView> implements UserNameView {
    /**
     * Factory whose bundle must carry the user bean JSON under key_data, since initData, login and
     * the resend click all parse it from there.
     */
    public static CheckCodeFragment newInstance(Bundle bundle) {
        CheckCodeFragment authorizationCodeFragment = new CheckCodeFragment();
        authorizationCodeFragment.setArguments(bundle);
        return authorizationCodeFragment;
    }

    @Override
    public SendRetryView createPresenter() {
        return new ProfilePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.fragment_input_check_code;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        UserBean userBean = JSON.parseObject(getArguments().getString("key_data"), UserBean.class);

        // Shows the first three and last four characters of the phone, e.g. 13812345678 gives 138
        // **** 5678; a phone shorter than 11 characters makes substring throw.
        binding.tipText.setText(String.format("验证码已发送至 +86 %s **** %s", userBean.getPhone().substring(0, 3), userBean.getPhone().substring(7, 11)));
        long lastSendSmsTime = (long) SpUtils.get(activity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);//上次发送短信的时间
        // Seconds since the last send; with no stored time the default 0 makes this huge and no
        // countdown runs. Example: a send 20 s ago gives 20, so intervalRange emits 21 to 60, one
        // per second starting at once, and showCountdown displays 39s down to 1s before
        // re-enabling the button at 60.
        long countdownTime = (System.currentTimeMillis() - lastSendSmsTime) / 1000;
        //倒计时60秒
        if (countdownTime < 60)
            Observable.intervalRange(countdownTime + 1, 60 - countdownTime, 0, 1, TimeUnit.SECONDS)
                    .compose(bindToLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long along) -> {
                        // observeOn moves each tick to the main thread, which the view updates in
                        // showCountdown need.
                        showCountdown(along);
                    });
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Four or more characters fill all four boxes and enable submit; characters past
                // the fourth are not shown anywhere.
                if (editable.toString().length() > 3) {
                    binding.submitButton.setEnabled(true);
                    binding.labelText.setText(String.valueOf(editable.toString().charAt(0)));
                    binding.hintText.setText(String.valueOf(editable.toString().charAt(1)));
                    binding.infoText.setText(String.valueOf(editable.toString().charAt(2)));
                    binding.noticeText.setText(String.valueOf(editable.toString().charAt(3)));
                } else if (editable.toString().length() > 2) {
                    // Each shorter branch writes only its own last box and clears the one after
                    // it, which covers a one-character insert or delete; boxes before it keep what
                    // earlier calls wrote.
                    binding.submitButton.setEnabled(false);
                    binding.infoText.setText(String.valueOf(editable.toString().charAt(2)));
                    binding.noticeText.setText("");
                } else if (editable.toString().length() > 1) {
                    binding.hintText.setText(String.valueOf(editable.toString().charAt(1)));
                    binding.infoText.setText("");
                } else if (editable.toString().length() > 0) {
                    binding.labelText.setText(String.valueOf(editable.toString().charAt(0)));
                    binding.hintText.setText("");
                } else {
                    // Empty input clears every box and disables submit.
                    binding.labelText.setText("");
                    binding.hintText.setText("");
                    binding.infoText.setText("");
                    binding.noticeText.setText("");
                    binding.submitButton.setEnabled(false);
                }
            }
        });
        binding.extraText.setOnClickListener(view -> ActivityUtils.startActivity(ActivityChat.class));
        binding.footerText.setOnClickListener(view -> {
            UserBean userBean = JSON.parseObject(getArguments().getString("key_data"), UserBean.class);
            // A new code is requested only for an 11-digit number starting with 1; otherwise a
            // wrong-format or missing-number tip is shown instead.
            if (!TextUtils.isEmpty(userBean.getPhone()) && userBean.getPhone().matches("^[1][0-9]{10}$")) {
                presenter.sendCaptcha(new SendBase(userBean.getPhone()));
            } else {
                if(!TextUtils.isEmpty(userBean.getPhone())){
                    showErrorTip("请输入正确的手机号码");
                }else {
                    showErrorTip("请输入手机号码");
                }
            }
        });
        binding.submitButton.setOnClickListener(this::onSubmitClicked);
    }

    private void onSubmitClicked(View view) {
        // Only an empty or whitespace-only code is rejected here; any other length reaches login,
        // which trims the text again.
        if (TextUtils.isEmpty(binding.inputEdit.getText().toString().trim())) {
            showErrorTip("请输入验证码");
        } else {
            login();
        }
    }

    @Override
    public void showUserNameError(String titleAud) {
        // Shows the sent tip and stores the send time, which lets initData resume the countdown if
        // the screen is reopened within 60 seconds.
        showSuccessTip("验证码已发送");
        SpUtils.put(activity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        // Emits 1 to 60 one second apart; showRetryCountdown shows 59s down to 1s, and the final
        // value 60 re-enables resend.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((aLong) -> {
                    showRetryCountdown(aLong);
                });
    }

    @Override
    public void showUserName(UserBean userBean) {
        showSuccessTip("登录成功，开始学习吧");
        // Marks the session as logged in, stores the whole user as JSON plus the account name, and
        // removes any saved password.
        SpUtils.put(activity, "sp_key_islogin", true);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(userBean));
        SpUtils.put(activity, "sp_key_account", userBean.getUserName());
        SpUtils.remove(activity, "sp_key_password");
        LoginUtils.setUserId(userBean.getId());
        // Registers the user name as push alias of type android; the result callback onAliasSet
        // ignores the outcome.
        PushAgent.getInstance(activity).setAlias(userBean.getUserName(), "android", (isSuccess, message) -> onAliasSet(isSuccess, message));
        // Posts true under event code 5 on RxBus before the host activity is finished.
        RxBus.getInstance().post(5, true);
        getActivity().finish();
    }

    public final void login() {
        UserBean userBean = JSON.parseObject(getArguments().getString("key_data"), UserBean.class);
        // Login types other than 5 log in directly with the code; the platform id is sent as both
        // openId and appuid, and the phone as userName.
        if (userBean.getLoginType() != 5) {
            JSONObject param = new JSONObject();
            param.put("openId", userBean.getPlatformId());
            param.put("avatar", userBean.getAvatar());
            param.put("nickName", userBean.getNickName());
            param.put("phone", userBean.getPhone());
            param.put("type", userBean.getLoginType());
            param.put("captcha", binding.inputEdit.getText().toString().trim());
            param.put("userName", userBean.getPhone());
            param.put("appuid", userBean.getPlatformId());
            presenter.captchaLogin(new SendBase(param));
        } else {
            // For login type 5 the phone goes under key_data and the trimmed code under key_obj to
            // PasswordInputFragment; the host must be ActivityUserLogin or the cast throws.
            Bundle bundle = new Bundle();
            bundle.putString("key_data", userBean.getPhone());
            bundle.putString("key_obj", binding.inputEdit.getText().toString().trim());
            ((ActivityUserLogin) getActivity()).setCurrentTag(PasswordInputFragment.class.getCanonicalName());
            ((ActivityUserLogin) getActivity()).switchFragment(this, PasswordInputFragment.newInstance(bundle));
        }
    }

    //设置别名回调
    public static void onAliasSet(boolean isSuccess, String message) {
    }

    private void showCountdown(Long along) throws Exception {
        Logger.d("along=" + along);
        // Values below 60 keep resend disabled and show the remaining seconds; 60, the last value
        // of the range, restores the button.
        if (along < 60) {
            binding.footerText.setEnabled(false);
            binding.footerText.setText(String.format("%ds重新发送", 60 - along));
            binding.footerText.setTextColor(getResources().getColor(R.color.red_disable));
        } else {
            binding.footerText.setEnabled(true);
            binding.footerText.setText("发送验证码");
            binding.footerText.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }

    private void showRetryCountdown(Long along) throws Exception {
        // Only the exact value 60 re-enables resend; the range starts at 1, so values 1 to 59 show
        // 59s down to 1s.
        if (along != 60) {
            binding.footerText.setEnabled(false);
            binding.footerText.setText(String.format("%ds重试", 60 - along));
            binding.footerText.setTextColor(getResources().getColor(R.color.red_disable));
        } else {
            binding.footerText.setEnabled(true);
            binding.footerText.setText("发送验证码");
            binding.footerText.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }
}
