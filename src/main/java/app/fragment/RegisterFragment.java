/*
 * Collects a mobile number and requests an SMS verification code through PagedDataPresenter with
 * SmsCodeRequest. On success, showItems stores the send time with SpUtils and replaces any
 * CheckCodeFragment with a new one carrying the phone number. initData reads that stored time to
 * resume a 60-second countdown that keeps binding.w disabled. The countingDown flag lets the text
 * watcher respect that countdown. The WeChat, QQ and login actions cast the host to
 * ActivityUserLogin, so the fragment must be hosted by that activity.
 */
package app.fragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityApp;
import com.fenterex.app.librarycore.activity.ActivityWeb;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendStoreView;
import app.contract.PageItemView;

import app.api.SmsCodeRequest;

import app.presenter.PagedDataPresenter;

import downloadui.SpUtils;
import downloadui.LoginUtils;

import java.util.concurrent.TimeUnit;



import app.binding.RegisterBinding;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class RegisterFragment extends BaseFragment2<RegisterBinding, SendStoreView>
implements PageItemView<String> {



    public static RegisterFragment newInstance(Bundle bundle) {
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new SmsCodeRequest());
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public void initView(Bundle saveInstanceState) {

        //下划线
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // LinkMovementMethod is what lets the ClickableSpans below receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableStringBuilder builder=new SpannableStringBuilder();
        // The login_granted string must contain both bracketed titles. Otherwise indexOf returns
        // -1 and setSpan throws on a negative start.
        String content=getString(R.string.login_granted);
        builder.append(content);

        ClickableSpan agreement=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // Opens ActivityWeb with the agreement string resource under "key_data".
                bundle.putString("key_data",getString(com.th.kjjl.R.string.app_user_agreement));
                openActivityWithData(ActivityWeb.class,bundle);
            }
        };

        ClickableSpan privacy=new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                // Opens ActivityWeb with the privacy policy string resource under "key_data".
                bundle.putString("key_data",getString(com.th.kjjl.R.string.app_user_privacy_policy));
                openActivityWithData(ActivityWeb.class,bundle);
            }
        };

        // Each title counts as six characters including its brackets, so the range start to
        // start+6 covers exactly the bracketed text.
        int start=content.indexOf("《服务协议》");
        int start2=content.indexOf("《隐私政策》");

        builder.setSpan(agreement,start,start+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(privacy,start2,start2+6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Two separate colour spans are needed because setting one span object a second time moves
        // it instead of adding a copy.
        ForegroundColorSpan tempColorSpan1=new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan tempColorSpan2=new ForegroundColorSpan(Color.RED);
        builder.setSpan(tempColorSpan1,start,start+6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(tempColorSpan2,start2,start2+6,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.tvAgreement.setText(builder);

        binding.y.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence,int start,int count,int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence,int start,int before,int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Accepts eleven digits starting with 1, such as 13812345678. Anything else keeps
                // binding.w disabled, and so does a running resend countdown.
                if(editable.toString().matches("^[1][0-9]{10}$")){
                    binding.w.setEnabled(!countingDown);
                }else{
                    binding.w.setEnabled(false);
                }

            }
        });

        // The checkbox check runs first, and privacy consent is recorded before the number is
        // validated. For example, "1381234" fails the pattern and shows the wrong-number hint,
        // while an empty field shows the enter-number hint.
        binding.w.setOnClickListener((View view)->{

            if (binding.x.isChecked()) {

                LoginUtils.setPrivacyAgreed(true);

                String mobileNumber = binding.y.getText().toString();

                if (!TextUtils.isEmpty(mobileNumber) && mobileNumber.matches("^[1][0-9]{10}$")) {
                    JSONObject obj = new JSONObject();
                    obj.put("phone", mobileNumber);
                    obj.put("smsType", 1);
                    SendBase sendBase = new SendBase<JSONObject>(obj);
                    presenter.onSendStored(sendBase);
                } else {
                    if (!TextUtils.isEmpty(mobileNumber)) {
                        showHint("请输入正确的手机号码");
                    } else{
                        showHint("请输入手机号码");
                    }
                }
            } else {
                showTip(3, "请阅读并勾选协议.");
            }
        });

        // WeChat login is offered only after binding.x is checked. The cast requires
        // ActivityUserLogin as the host.
        binding.ivWX.setOnClickListener(view->{
            if (binding.x.isChecked()) {
                ((ActivityUserLogin) getActivity()).loginWechat();
            } else {
                showTip(3, "请阅读并勾选协议.");
            }

        });

        // The QQ icon goes through onNextClick, which applies the same checkbox rule before
        // calling loginQq.
        binding.ivQQ.setOnClickListener(view->{
            onNextClick(view);
        });


        binding.z.setOnClickListener(view -> {onLoginClick(view);});


    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // The stored time defaults to 0 when no code was ever sent. That makes deltaTime very
        // large, so no countdown is started.
        long lastTime = SpUtils.get(activity, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        long currentTime = System.currentTimeMillis();
        long deltaTime = (currentTime - lastTime) / 1000;

        // resume the countdown if the last code was sent less than a minute ago
        if (deltaTime < 60) {
            // Example: a code sent 20 s ago gives deltaTime 20, countDownTime 40 and startTime 21.
            // The timer then emits 21 through 60, showing 39s down to 1s, and re-enables the
            // button at 60.
            long countDownTime = 60 - deltaTime;
            long startTime = deltaTime + 1;

            // Emissions are observed on the main thread because updateCountdown changes the
            // button's state and text.
            Observable.intervalRange(startTime, countDownTime,
                    0, 1,TimeUnit.SECONDS)
                    .compose(bindLifecycle())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(time -> updateCountdown(time));
        }
    }

    /**
     * Read by the text watcher, so typing a valid number during a countdown does not re-enable
     * binding.w early.
     */
    private boolean countingDown;

    private void updateCountdown(Long time) throws Exception{
        // Stays true for every emission below 60 and turns false only on the final emission, 60.
        countingDown = time < 60L;

        // Below 60 the button stays disabled and shows the seconds left. At 60 or more it is
        // re-enabled with "下一步".
        if(time<60L){
            binding.w.setEnabled(false);
            binding.w.setText(String.format("%ds重试",60L-time));
        }else{
            binding.w.setEnabled(true);
            binding.w.setText("下一步");
        }

    }

    private void onNextClick(View view){
        if (binding.x.isChecked()) {
            ((ActivityUserLogin) getActivity()).loginQq();
        } else {
            showTip(3, "请阅读并勾选协议.");
        }
    }

    /**
     * Removes this fragment by its canonical class name, then asks the host activity to run
     * checkOneKeyEnv.
     */
    private void onLoginClick(View view){
        ((ActivityApp) getActivity()).removeFragment(getClass().getCanonicalName());
        ((ActivityUserLogin) getActivity()).checkOneKeyEnv();
    }

    @Override
    public void showItems(String data, Page page) {

        showMessage("验证码已发送");

        // The send time is saved so a later initData can resume the countdown. Any existing
        // CheckCodeFragment is removed before a new one is shown, which keeps only one at a time.
        SpUtils.put(activity, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());

        ((ActivityApp) getActivity()).removeFragment(CheckCodeFragment.class.getCanonicalName());

        // The trimmed phone number and login type are serialized as JSON under "key_data" for
        // CheckCodeFragment.
        Bundle bundle=new Bundle();
        UserBean userBean = new UserBean();
        userBean.setPhone(binding.y.getText().toString().trim());
        userBean.setLoginType(5);
        bundle.putString("key_data", JSON.toJSONString(userBean));

        ((ActivityApp) getActivity()).showFragment(this,CheckCodeFragment.newInstance(bundle));

    }
}
