/*
 * Collects a user's name, ID number, region, phone, SMS code and a drawn signature to sign an
 * agreement, then returns the signed agreement to the caller. The agreement arrives as JSON in the
 * "key_data" extra, and the signature URL comes back from ActivityAgreementSign through
 * onActivityResult. submitSign validates the fields and sends them through the presenter, and
 * onSignSuccess returns the result as JSON and finishes. Sending an SMS stores the send time
 * through SpUtils, so a 60-second resend countdown resumes when the screen is reopened. Regions
 * are parsed from a bundled JSON asset on an IO thread and feed a two-level picker that opens from
 * the address field.
 */
package com.zx.zxjy.activity;

import io.reactivex.ObservableEmitter;
import io.reactivex.Observable;
import com.trello.rxlifecycle3.android.ActivityEvent;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.th.kjjl.R;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.AreaWrapper;

import app.contract.JsonCallbackView;
import app.contract.AgreementResultView;

import downloadui.Logger;
import downloadui.SpUtils;

import app.common.ShareUtil2;

import app.presenter.AgreementPresenter;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;


import app.binding.AgreementSignVerifyBinding;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;


/**
 * Network calls go through an AgreementPresenter held by its JsonCallbackView type, and results
 * come back through the AgreementResultView callbacks below.
 */
public class ActivityAgreementSignVerify extends ActivityBase<AgreementSignVerifyBinding, JsonCallbackView> implements AgreementResultView {
    /**
     * Stays null until the region asset has loaded, so taps on the address field before then only
     * hide the keyboard.
     */
    public OptionsPickerView picker;
    public AreaWrapper areaWrapper;
    public int codeLength = 16;
    /**
     * Set only when the signature screen returns; submitSign refuses to submit while it is empty.
     */
    public String signUrl = null;
    public AgreementInfo agreementInfo;

    @Override
    public int getLayoutId() {
        return com.renvenia.zhongxinvideo.R.layout.activity_agreement_sign_verify;
    }

    @Override
    public JsonCallbackView createPresenter() {
        return new AgreementPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        agreementInfo = JSONObject.parseObject(getIntent().getStringExtra("key_data"), AgreementInfo.class);
        // Only an agreement that is already signed is bound to the layout, so its stored details
        // are shown.
        if (agreementInfo.isSign()) {
            binding.setAgreementInfo(agreementInfo);
        }
        binding.toolbarLayout.bottomBar.setNavigationOnClickListener(v -> onBackPressed());
        binding.toolbarLayout.emptyView.setText("签订协议");
        binding.tvAddress.setOnClickListener(v -> {
            hideKeyboard(v);
        });
        binding.btnSendCode.setOnClickListener(v -> {
            onSendCodeClick(v);
        });
        binding.tvSign.setOnClickListener(v -> {
            onSignClick(v);
        });
        binding.btnSubmit.setOnClickListener(v -> onSubmitClick(v));
        // Resume the resend countdown if the last SMS went out less than 60 seconds ago
        long lastTime = (long) SpUtils.get(context, "SP_KEY_LAST_SEND_SMS_TIME", (long) 0);
        // Elapsed seconds since the last send; with no stored time the default 0 makes this huge,
        // so no countdown starts.
        long interval = (System.currentTimeMillis() - lastTime) / 1000;
        if (interval < 60) {
            // Example: a send 25 s ago gives interval 25, so intervalRange(26, 35, 0, 1s) emits
            // 26..60 and the button shows 34s down to re-enabled at 60. The binding stops ticks
            // once the activity is destroyed.
            Observable.intervalRange(interval + 1, 60 - interval, 0, 1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateResendCountdown);
        }
        // The asset is read on an IO thread and the result or error is delivered on the main
        // thread, since both handlers touch views.
        Observable.create(this::loadAreasFromAssets).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(this::onAreasLoaded, this::onAreasLoadError);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 2457 matches the request code used in onSignClick, and the returned "key_data" extra
        // holds the uploaded signature URL.
        if (requestCode == 2457 && resultCode == RESULT_OK) {
            signUrl = data.getStringExtra("key_data");
            binding.tvSign.setText("已签名");
        }
    }

    private void onSignClick(View v) {
        startActivityForResult(new Intent(context, ActivityAgreementSign.class), 2457);
    }

    private void onSendCodeClick(View v) {
        sendSmsCode();
    }

    /**
     * Checks the phone before requesting a code: it must be non-empty and exactly 11 digits
     * starting with 1. The request carries smsType "4", and the countdown starts only in
     * onSmsSent.
     */
    public final void sendSmsCode() {
        String phone = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            showErrorToast("请输入手机号码");
            return;
        }
        if (!phone.matches("^[1][0-9]{10}$")) {
            showErrorToast("请输入正确的手机号码");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("phone", phone);
        obj.put("smsType", "4");
        presenter.sendSms(obj);
    }

    private void onSubmitClick(View v) {
        submitSign();
    }

    /**
     * Checks run in this order and stop at the first failure with its own message. The address is
     * sent as the field's current text with no check of its own.
     */
    public final void submitSign() {
        String realname = binding.etRealName.getText().toString();
        String idCard = binding.etIdCard.getText().toString();
        String address = binding.tvAddress.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String code = binding.etSmsCode.getText().toString();
        if (TextUtils.isEmpty(realname)) {
            showToast(3, "请输入名称");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            showToast(3, "请输入身份证号");
            return;
        }
        // Accepts 18 digits, or 17 digits followed by a digit or an upper- or lower-case X.
        if (!idCard.matches("^(\\d{18}$)|(^\\d{17}(\\d|X|x))$")) {
            showToast(3, "请输入正确的身份证");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showToast(3, "请输入手机号码");
            return;
        }
        if (!phone.matches("^[1][0-9]{10}$")) {
            showToast(3, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(code)) {
            showToast(3, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(signUrl)) {
            showToast(3, "请签名");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("id", agreementInfo.getId());
        obj.put("orderId", agreementInfo.getOrderId());
        obj.put("templateId", agreementInfo.getTemplateId());
        // The user id comes from ShareUtil2, not from the agreement.
        obj.put("userId", ShareUtil2.getUser(context).getId());
        obj.put("phone", phone);
        obj.put("smsCode", code);
        obj.put("realName", realname);
        obj.put("idCard", idCard);
        obj.put("address", address);
        // The signature URL from the signature screen is sent under the "ziUrl" key.
        obj.put("ziUrl", signUrl);
        presenter.signAgreement(obj);
    }

    @Override
    public void onSignSuccess(AgreementInfo info) {
        Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(info));
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onSmsSent(String body) {
        showSuccessToast("验证码已发送");
        SpUtils.put(context, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS).compose(bindUntilEvent(ActivityEvent.DESTROY)).observeOn(AndroidSchedulers.mainThread()).subscribe(this::updateRetryCountdown);
    }

    /**
     * Tick 1 shows "59s", and each later tick shows one second less. Tick 60 re-enables the button
     * and restores its label and colour.
     */
    private void updateRetryCountdown(Long along) throws Exception {
        if (along != 60) {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重试", 60 - along));
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.red_disable));
        } else {
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setText("发送验证码");
            binding.btnSendCode.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }

    /**
     * Handles the countdown resumed in onCreate. Every tick below 60 keeps the button disabled,
     * and tick 60 restores it.
     */
    private void updateResendCountdown(Long along) throws Exception {
        Logger.d("along=" + along);
        if (along < 60) {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重新发送", 60 - along));
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.red_disable));
        } else {
            binding.btnSendCode.setEnabled(true);
            binding.btnSendCode.setText("发送验证码");
            binding.btnSendCode.setTextColor(getResources().getColor(com.renvenia.zhongxinvideo.R.color.text_red));
        }
    }

    /**
     * Also opens the region picker, once the asset has loaded and built it.
     */
    private void hideKeyboard(View v) {
        ((InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        if (picker != null) {
            picker.show();
        }
    }

    /**
     * Lines are joined without separators, which still parses as JSON. It emits one wrapper and
     * completes, and any read or parse exception reaches onAreasLoadError.
     */
    private void loadAreasFromAssets(ObservableEmitter<AreaWrapper> em) throws Exception {
        InputStream is = getAssets().open("city_live_2.json");
        InputStreamReader isr = new InputStreamReader(is, "UTF-8");
        BufferedReader br = new BufferedReader(isr);
        StringBuilder sb = new StringBuilder();
        String line;
        while ((line = br.readLine()) != null) {
            sb.append(line);
        }
        br.close();
        isr.close();
        AreaWrapper wrapper = JSONObject.parseObject(sb.toString(), AreaWrapper.class);
        em.onNext(wrapper);
        em.onComplete();
    }

    /**
     * Builds two parallel lists: firsts[i] is the name of the i-th top-level area, and seconds[i]
     * lists the names of its children. These indices are the ones the picker hands back to
     * onCityPicked.
     */
    private void onAreasLoaded(AreaWrapper areaWrapper) throws Exception {
        dismissLoading();
        this.areaWrapper = areaWrapper;
        List<String> firsts = new ArrayList<>();
        List<List<String>> seconds = new ArrayList<>();
        for (int i = 0; i < this.areaWrapper.getContent().getSub().size(); i++) {
            firsts.add(this.areaWrapper.getContent().getSub().get(i).getArea_name());
            List<String> second = new ArrayList<>();
            for (int j = 0; j < this.areaWrapper.getContent().getSub().get(i).getSub().size(); j++) {
                second.add(this.areaWrapper.getContent().getSub().get(i).getSub().get(j).getArea_name());
            }
            seconds.add(second);
        }
        // The picker starts on the first item of both levels, and its third option index is
        // ignored.
        picker = new OptionsPickerBuilder(context, (options1, option2, options3, v) -> ActivityAgreementSignVerify.this.onCityPicked(options1, option2, options3, v))
                .isDialog(false).setTitleText("选择报考城市").setLineSpacingMultiplier(3.0F).setItemVisibleCount(6).setSelectOptions(0, 0).build();
        picker.setPicker(firsts, seconds);
    }

    private void onAreasLoadError(Throwable e) throws Exception {
        e.printStackTrace();
        dismissLoading();
        showToast(1, "数据获取失败");
    }

    private void onCityPicked(int options1, int option2, int options3, View v) {
        // Looks up names by the picked indices in the same wrapper the picker was built from.
        // Example: options1 = 0 and option2 = 2 joins the first area's name with its third child's
        // name, with no separator.
        String firstLevelName = areaWrapper.getContent().getSub().get(options1).getArea_name();
        String secondLevelName = areaWrapper.getContent().getSub().get(options1).getSub().get(option2).getArea_name();
        String cityName = firstLevelName + secondLevelName;
        binding.tvAddress.setText(cityName);
    }
}
