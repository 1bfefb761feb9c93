/*
 * Collects the details needed to sign an agreement and submits them through
 * AgreementSignPresenter. The agreement arrives as JSON in the launching intent. The user enters
 * name, ID number and phone, picks a province and city from a two-level picker built from a
 * bundled asset, requests an SMS code and draws a signature in ActivityAgreementSign, whose
 * returned file path fills signUrl. After each successful send the send button is locked for 60
 * seconds, and the send time is stored through SpUtils so the lock outlasts the screen. A
 * successful submit returns the updated agreement to the caller as JSON.
 */
package com.renvenia.zhongxinvideo.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.renvenia.zhongxinvideo.bean.AgreementInfo;
import com.renvenia.zhongxinvideo.bean.Area;
import com.renvenia.zhongxinvideo.bean.AreaWrapper;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.quaberio.kjjl.R;
import com.trello.rxlifecycle2.android.ActivityEvent;

import com.app.library.core.utils.LogUtil2;
import downloadui.SpUtils;
import app.binding.ActivityAgreementSignVerifyBinding;
import com.app.main.mvp.contract.AgreementSignPresenter;
import com.app.main.mvp.contract.AgreementSignView;
import com.app.main.mvp.presenter.AgreementSignPresenterImpl;
import com.app.main.util.UrlUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class ActivityAgreementSignVerify extends ActivityBase<ActivityAgreementSignVerifyBinding, AgreementSignPresenter> implements AgreementSignView {

    /**
     * Stays null until the city asset has been parsed, so tapping the city field before then does
     * nothing.
     */
    public OptionsPickerView optionsPicker;
    /**
     * Local path of the signature PNG; while it is null or empty, submitSignature refuses to send.
     */
    public String signUrl = null;
    public AgreementInfo agreementInfo;
    /**
     * Kept so onCityPicked can map the picker's indices back to area names.
     */
    public AreaWrapper areaWrapper;


    @Override
    public int getLayoutId() {
        return R.layout.activity_agreement_sign_verify;
    }

    @Override
    public AgreementSignPresenter createPresenter() {
        return new AgreementSignPresenterImpl(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 0x999 is the request code used by onSignClick; only a confirmed signature sets the path,
        // so backing out of the signing screen leaves signUrl as it was.
        if (requestCode == 0x999 && resultCode == Activity.RESULT_OK) {
            signUrl = data.getStringExtra("key_data");
            binding.tvSign.setText("已签名");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        agreementInfo = JSON.parseObject(getIntent().getStringExtra("key_data"), AgreementInfo.class);
        if (agreementInfo.isSign()) {
            //已签署时显示协议信息
            binding.setInfo(agreementInfo);
        }
        binding.titleBar.toolbar.setNavigationOnClickListener(this::onBackClick);
        binding.titleBar.tvTitle.setText("签订协议");

        binding.tvCity.setOnClickListener(this::onPickerClick);
        binding.btnSendCode.setOnClickListener(this::onSendCodeClick);
        binding.tvSign.setOnClickListener(this::onSignClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);

        // Resumes a countdown left running from an earlier visit. With tmp as milliseconds since
        // the last send, the range starts one past the elapsed seconds and runs up to 60: 15
        // seconds elapsed gives start 16 and count 45, so ticks 16 to 60 arrive one per second,
        // the first without delay. The default of 0 makes the gap far above 60 seconds, so no
        // countdown starts.
        long reallySendSMSTimestamp = (long) SpUtils.get(context, "SP_KEY_LAST_SEND_SMS_TIME", 0L);
        long tmp = System.currentTimeMillis() - reallySendSMSTimestamp;
        if (tmp / 1000 < 60) {
            Observable.intervalRange(tmp / 1000 + 1, 60 - tmp / 1000, 0, 1, TimeUnit.SECONDS)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onSendCountdownTick);
        }

        // The asset is read on an io thread and the result is delivered on the main thread, where
        // the picker is built.
        Observable.create(this::readCityJson)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(this::onCityDataLoaded, this::onCityDataError);

    }

    private void onSendCodeClick(View view) {
        sendSmsCode();
    }

    /**
     * Receives the absolute second since the last send; below 60 it shows the seconds left (tick
     * 16 shows 44), and tick 60 restores the button.
     */
    private void onSendCountdownTick(Long along) throws Exception {
        LogUtil2.d("along=" + along);
        if (along < 60) {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重新发送", 60 - along));
            binding.btnSendCode.setTextColor(getResources().getColor(R.color.red_disable));
            return;
        }
        binding.btnSendCode.setEnabled(true);
        binding.btnSendCode.setText("发送验证码");
        binding.btnSendCode.setTextColor( getResources().getColor(R.color.textColorSecondary));

    }

    /**
     * Builds parallel lists for the picker: options1Items holds each province name, and
     * options2Items at the same index holds that province's city names, so the picker's index pair
     * (i, i1) lines up with getSub().get(i).getSub().get(i1).
     */
    private void onCityDataLoaded(AreaWrapper areaWrapper) throws Exception {
        dismissLoading();
        this.areaWrapper = areaWrapper;

        List<String> options1Items = new ArrayList<>();//省份
        List<List<String>> options2Items = new ArrayList<>();

        for (int i = 0; i < this.areaWrapper.getContent().getSub().size(); i++) {
            options1Items.add(((Area) this.areaWrapper.getContent().getSub().get(i)).getArea_name());

            List<String> options2Item = new ArrayList<>();
            for (int j = 0; j < ((Area) this.areaWrapper.getContent().getSub().get(i)).getSub().size(); j++) {
                options2Item.add(((Area) ((Area) this.areaWrapper.getContent().getSub().get(i)).getSub().get(j)).getArea_name());
            }
            options2Items.add(options2Item);
        }

        OptionsPickerBuilder optionsPickerBuilder = new OptionsPickerBuilder(context, this::onCityPicked);
        optionsPickerBuilder.isCenterLabel(false);
        optionsPickerBuilder.setTitleText("选择报考城市");
        optionsPickerBuilder.setLineSpacingMultiplier(3f);
        optionsPickerBuilder.setItemVisibleCount(6);
        optionsPickerBuilder.setSelectOptions(0, 0);
        optionsPicker = optionsPickerBuilder.build();
        optionsPicker.setPicker(options1Items, options2Items);
    }

    private void onCityDataError(Throwable throwable) throws Exception {
        throwable.printStackTrace();
        dismissLoading();
        showMessage(1, "数据获取失败");
    }

    /**
     * The picker has two levels, so i2 is unused; the text shown is the province name followed
     * directly by the city name, with no separator.
     */
    private void onCityPicked(int i, int i1, int i2, View view) {
        String city = ((Area) areaWrapper.getContent().getSub().get(i)).getArea_name()
                + ((Area) ((Area) areaWrapper.getContent().getSub().get(i)).getSub().get(i1)).getArea_name();
        binding.tvCity.setText(city);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onPickerClick(View view) {
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

        if (optionsPicker != null) optionsPicker.show();
    }


    private void onSignClick(View view) {
        startActivityForResult(new Intent(context, ActivityAgreementSign.class), 0x999);
    }


    /**
     * Checks the phone field before asking the presenter for a code: empty input, and anything
     * other than 11 digits starting with 1, get a warning and no request.
     */
    public final void sendSmsCode() {
        String phoneNumber = binding.etPhone.getText().toString();
        if (TextUtils.isEmpty(phoneNumber)) {
            showWarning("请输入手机号码");
            return;
        }
        if (!phoneNumber.matches("^[1][0-9]{10}$")) {
            showWarning("请输入正确的手机号码");
            return;
        }
        JSONObject data = new JSONObject();
        data.put("phone", phoneNumber);
        data.put("smsType", "4");
        presenter.requestSmsCode(data);
    }

    private void onSubmitClick(View view) {
        submitSignature();
    }

    @Override
    public void onSmsSent(String s) {
        //验证码发送成功
        showToast("验证码已发送");
        // Storing the send time lets onCreate resume the countdown if the screen is reopened
        // within a minute.
        SpUtils.put(context, "SP_KEY_LAST_SEND_SMS_TIME", System.currentTimeMillis());
        // Emits 1 to 60 one second apart, starting at once; onRetryCountdownTick shows 59 down to
        // 1 and re-enables the button at 60. bindUntilEvent stops the ticks when the activity is
        // destroyed.
        Observable.intervalRange(1, 60, 0, 1, TimeUnit.SECONDS)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRetryCountdownTick);
    }

    private void onRetryCountdownTick(Long along) throws Exception {
        if (along != 60) {
            binding.btnSendCode.setEnabled(false);
            binding.btnSendCode.setText(String.format("%ds重试", 60 - along));
            binding.btnSendCode.setTextColor( getResources().getColor(R.color.red_disable));
            return;
        }
        binding.btnSendCode.setEnabled(true);
        binding.btnSendCode.setText("发送验证码");
        binding.btnSendCode.setTextColor(  getResources().getColor(R.color.textColorSecondary));
    }


    /**
     * Checks fields in a fixed order and stops at the first failure with a message: name, ID
     * number, phone, SMS code, then the signature. The code is only checked for being non-empty
     * here. The address is whatever text the city field shows, and ziUrl carries the local file
     * path from the signing screen.
     */
    public final void submitSignature() {
        String name = binding.etName.getText().toString();
        String id = binding.etIdCard.getText().toString();
        String city = binding.tvCity.getText().toString();
        String phone = binding.etPhone.getText().toString();
        String smsCode = binding.etSmsCode.getText().toString();
        if (TextUtils.isEmpty(name)) {
            showMessage(3, "请输入名称");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            showMessage(3, "请输入身份证号");
            return;
        }
        // Accepts either 18 digits, or 17 digits followed by a digit or an X in either case.
        if (!id.matches("^(\\d{18}$)|(^\\d{17}(\\d|X|x))$")) {
            showMessage(3, "请输入正确的身份证");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            showMessage(3, "请输入手机号码");
            return;
        }
        if (!phone.matches("^[1][0-9]{10}$")) {
            showMessage(3, "请输入正确的手机号码");
            return;
        }
        if (TextUtils.isEmpty(smsCode)) {
            showMessage(3, "请输入验证码");
            return;
        }
        if (TextUtils.isEmpty(signUrl)) {
            showMessage(3, "请签名");
            return;
        }

        JSONObject data = new JSONObject();
        // id, orderId and templateId come from the agreement this screen was opened with.
        data.put("id", agreementInfo.getId());
        data.put("orderId", agreementInfo.getOrderId());
        data.put("templateId", agreementInfo.getTemplateId());
        data.put("userId", UrlUtils.getUser(context).getId());
        data.put("phone", phone);
        data.put("smsCode", smsCode);
        data.put("realName", name);
        data.put("idCard", id);
        data.put("address", city);
        data.put("ziUrl", signUrl);

        presenter.submitAgreement(data);
    }

    @Override
    public void onSignSuccess(AgreementInfo agreementInfo) {
        Intent intent = new Intent();
        intent.putExtra("key_data", JSON.toJSONString(agreementInfo));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Runs on the io scheduler set in onCreate; the whole asset is joined into one string, with
     * line breaks dropped by readLine, before fastjson parses it. A read or parse failure reaches
     * onCityDataError through Observable.create.
     */
    private void readCityJson(ObservableEmitter<AreaWrapper> emitter) throws Exception {
        InputStreamReader inputStreamReader = new InputStreamReader(getAssets().open("city_live_2.json"), "UTF-8");
        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
        String line;
        StringBuilder stringBuilder = new StringBuilder();
        while ((line = bufferedReader.readLine()) != null) {
            stringBuilder.append(line);
        }

        bufferedReader.close();
        inputStreamReader.close();

        AreaWrapper data = JSON.parseObject(stringBuilder.toString(), AreaWrapper.class);
        emitter.onNext(data);
        emitter.onComplete();
    }
}
