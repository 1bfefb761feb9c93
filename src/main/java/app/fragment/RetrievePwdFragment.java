/*
 * Drives password recovery by phone: a send-code button asks the presenter for an SMS code, and a
 * submit button checks the phone, the code and two password fields before sending the reset
 * request. The 60-second resend lock lasts across recreation because the send time is stored in
 * SpUtils under SP_KEY_LAST_SEND_SMS_TIME. initData resumes a running countdown from that time,
 * and onPhoneCodeSent starts a new one. Both countdowns tick once a second on the main thread and
 * re-enable the button at tick 60.
 */
package app.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.os.Bundle;
import android.text.TextUtils;

import base.BaseFragment2;

import com.alibaba.fastjson.JSONObject;
import com.th.kjjl.R;
import com.zx.zxjy.bean.SendBase;

import app.account.ToastUtil2;
import app.binding.FragmentRetrievePwdBinding;
import app.contract.PhoneCodeView;
import app.contract.SendBaseStateView;
import app.presenter.ActionPresenter;

import dialog.ConfirmDialog;

import downloadui.DialogBuilder;
import downloadui.SpUtils;



import java.util.concurrent.TimeUnit;

/**
 * 找回密码（手机号+验证码）
 */
public class RetrievePwdFragment extends BaseFragment2<FragmentRetrievePwdBinding, SendBaseStateView> implements PhoneCodeView {
    public static RetrievePwdFragment newInstance(Bundle bundle) {
        RetrievePwdFragment fragment = new RetrievePwdFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.fragment_retrieve_pwd;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public SendBaseStateView createPresenter() {
        return new ActionPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //判断60s计时状态
        long lastSendSmsTime = SpUtils.get(activity,"SP_KEY_LAST_SEND_SMS_TIME",0L);
        // Whole seconds since the last send. When nothing is stored, the default of 0 gives a huge
        // value, so the timer is skipped.
        long tjetj = (System.currentTimeMillis() - lastSendSmsTime)/1000;
        if(tjetj < 60){
            // Resumes where the lock left off. With 20 seconds elapsed, it emits 21 through 60 one
            // per second, starting at once, showing 39s down to 1s and then re-enabling the
            // button.
            Observable.intervalRange(tjetj+1,60-tjetj,0,1, TimeUnit.SECONDS)
                    .compose(bindLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Runs on the main thread because of observeOn, since intervalRange ticks
                        // on RxJava's computation scheduler by default and this handler changes
                        // button views.
                        updateSmsCountdown(aLong);
                    });
        }
    }
    /**
     * 配置短信计时
     */
    private void updateSmsCountdown(Long aLong)throws Exception {
        // Values below 60 show the seconds left, which is 60 minus the tick. The value 60, the
        // last one emitted, restores the enabled button.
        if(aLong<60){
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重试",60-aLong));
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.red_disable));
        }else{
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setText("获取验证码");
            binding.btnSendCode.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.btnSendCode.setOnClickListener(v -> {
            String pno = binding.etPhone.getText().toString().trim();
            // Accepts only 11 digits that start with 1. Other input gets a message that depends on
            // whether the field is empty.
            if (!TextUtils.isEmpty(pno)&&pno.matches("^[1][0-9]{10}$")) {
                //获取验证码，找回密码
                JSONObject action = new JSONObject();
                action.put("phone",pno);
                action.put("smsType",3);
                // Only the request goes out here. The countdown starts in onPhoneCodeSent, not on
                // the click.
                presenter.submitAction(new SendBase<>(action));
            }else{
                if (!TextUtils.isEmpty(pno)) {
                    showMessage(3,"请输入正确的手机号码");
                } else {
                    showMessage(3,"请输入手机号码");
                }
            }
        });
        //点击找回密码
        binding.btnSubmit.setOnClickListener(v -> {
            submitReset();
        });
    }

    /**
     * 提交重置密码
     */
    public final void submitReset() {
        // Checks run in field order and stop at the first failure, showing one message.
        String pno = binding.etPhone.getText().toString().trim();
        if (TextUtils.isEmpty(pno)) {
            showMessage(3,"请输入手机号码");
            return;
        }
        if(!pno.matches("^[1][0-9]{10}$")){
            showMessage(3,"请输入正确的手机号码");
            return;
        }
        String smsCode = binding.etCode.getText().toString().trim();
        if (TextUtils.isEmpty(smsCode)) {
            showMessage(3,"请输入验证码");
            return;
        }
        String pwd = binding.etPassword.getText().toString();
        if (TextUtils.isEmpty(pwd)) {
            showMessage(3,"请输入密码");
            return;
        }else if(!pwd.matches("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,22}$")){
            showMessage(3,"请输入6-12的");
            return;
        }
        String pwd2 = binding.etConfirmPassword.getText().toString();
        if (TextUtils.isEmpty(pwd2)) {
            showMessage(3,"请输入确认密码");
            return;
        }else if(!pwd2.matches("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,22}$")){
            showMessage(3,"请输入6-12的");
            return;
        }
        // Both fields passing the pattern is not enough, because they must also match exactly.
        if(!pwd.equals(pwd2)){
            showMessage(3,"两次输入密码不一致");
            return;
        }
        JSONObject json = new JSONObject();
        json.put("userName",pno);
        json.put("password",pwd);
        json.put("captcha",smsCode);
        // The phone and the code are sent trimmed, while the passwords are sent as typed.
        presenter.fetchStatus(new SendBase<>(json));
    }

    @Override
    public void onPhoneCodeSent(String telephone) {
        showToast("验证码已发送");
        // Storing the send time lets initData resume the lock if this fragment is created again
        // within 60 seconds.
        SpUtils.put(activity,"SP_KEY_LAST_SEND_SMS_TIME",System.currentTimeMillis());
        //发送成功后开始倒计时
        Observable.intervalRange(1,60,0,1, TimeUnit.SECONDS)
                .compose(bindLifecycle())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    // Ticks run from 1 through 60 with no initial delay, so the button shows 59s
                    // right away, and only the tick equal to 60 re-enables it.
                    onSmsCountdownTick(aLong);
                });
    }
    /**
     * 短信计时
     */
    private void onSmsCountdownTick(Long aLong)throws Exception {
        if(aLong!=60){
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重试",60-aLong));
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.red_disable));
        }else{
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setText("获取验证码");
            binding.btnSendCode.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }

    @Override
    public void onPhoneCodeFailed(String desc) {
        DialogBuilder.build(activity, 2, false)
                .setMessage("重置成功,立即登录.")
                .setOnConfirmListener(confirmDialog -> logoutAndFinish(confirmDialog))
                .show();
    }
    /**
     * 注销并结束
     */
    private void logoutAndFinish(ConfirmDialog confirmDialog)  {
        // Clears the sp_key_islogin flag before finishing the host activity.
        confirmDialog.dismiss();
        SpUtils.remove(activity,"sp_key_islogin");
        getActivity().finish();
    }

    @Override
    public void onError(Throwable t) {
        super.onError(t);
        // String concatenation turns a null message into the text "null" instead of throwing.
        ToastUtil2.showToast(activity,""+t.getMessage());
    }
}
