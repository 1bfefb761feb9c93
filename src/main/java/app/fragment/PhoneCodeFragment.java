/*
 * Binds a phone number to the logged-in account in two steps. To request a code, the image captcha
 * must be non-empty and match the local CaptchaHelper code, ignoring case, and the phone must be
 * non-empty; then only the phone is sent. Submitting sends the entered code, the phone and the
 * account id. On success the cached user's phone is updated and the user is written back as JSON
 * under the login data key. Every clickable view shares onClick, which branches on the view id.
 */
package app.fragment;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.SPUtils;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;

import app.contract.SendBaseStatusCallback;
import app.contract.StringCallbackView;

import app.presenter.TextRequestPresenter;

import app.common.CaptchaHelper;

import app.account.LoginUtil;

import app.binding.PhoneBinding;
import downloadui.SpUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;

public class PhoneCodeFragment extends BaseFragment2<PhoneBinding, SendBaseStatusCallback> implements StringCallbackView, View.OnClickListener {
    public CaptchaHelper captchaHelper;

    /**
     * Creates the fragment with an empty argument bundle.
     */
    public static PhoneCodeFragment newInstance() {
        Bundle args = new Bundle();
        PhoneCodeFragment fragment = new PhoneCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.edit_phoneb;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public SendBaseStatusCallback createPresenter() {
        return new TextRequestPresenter(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refreshCaptcha();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.w.setOnClickListener(this);
        binding.x.setOnClickListener(this);
        binding.B.setOnClickListener(this);
    }

    @Override
    public void showLoadedText(String s) {
        showToast("验证码发送成功");
    }

    @Override
    public void onClick(View view) {
        // The trimmed phone is read up front because every branch needs it.
        String phone = binding.A.getText().toString().trim();
        if (view.getId() == com.th.kjjl.R.id.btnCommit) {
            // Submitting checks the phone first and then the entered code, and only sends when
            // both are non-empty.
            if (StringUtils.isEmpty(phone)) {
                ToastUtils.showShort("手机号不能为空");
            } else if (StringUtils.isEmpty(binding.z.getText().toString().trim())) {
                ToastUtils.showShort("验证码不能为空");
            } else {
                submitPhoneBind();
            }
        } else if (view.getId() == R.id.img_code) {
            refreshCaptcha();
        } else if (view.getId() == R.id.cv_register_countdown) {
            //判断图形验证码
            if (StringUtils.isEmpty(binding.y.getText().toString().trim())) {
                // Each early return in this branch calls resetState on x before showing its
                // reason.
                binding.x.resetState();
                ToastUtils.showShort("图形验证码不能为空");
                return;
            }
            // The comparison is local and ignores case, against the code held by the helper stored
            // in refreshCaptcha.
            if (!(captchaHelper.getCode().equalsIgnoreCase(binding.y.getText().toString().trim()))) {
                binding.x.resetState();
                ToastUtils.showShort("图形验证码错误");
                // A wrong entry also swaps in a new captcha, so the next attempt is checked
                // against the new one.
                refreshCaptcha();
                return;
            }
            if (StringUtils.isEmpty(phone)) {
                binding.x.resetState();
                ToastUtils.showShort("手机号不能为空");
                return;
            }
            SendBase<String> sendBase = new SendBase<>(phone);
            // Only the phone goes with the code request; the captcha entry is never sent.
            presenter.onSendBaseSynced(sendBase);
        }
    }

    public final void refreshCaptcha() {
        // The helper is kept so the later comparison uses the same instance whose bitmap is shown.
        captchaHelper = CaptchaHelper.getInstance();
        Bitmap bitmap = captchaHelper.getBitmap();
        binding.B.setImageBitmap(bitmap);
    }

    public final void submitPhoneBind() {
        JSONObject status = new JSONObject();
        status.put("captcha", binding.z.getText().toString().trim());
        status.put("phone", binding.A.getText().toString().trim());
        // The account id is read from the cached logged-in user.
        status.put("accountId", LoginUtil.getUser().getId());
        SendBase invoke = new SendBase<>(status);
        presenter.onSendBaseStatusChanged(invoke);
    }


    @Override
    public void onSuccess(String result) {
        UserBean user = LoginUtil.getUser();
        // Updating and persisting the whole cached user keeps the stored login data in step with
        // the newly bound phone.
        user.setPhone(binding.A.getText().toString().trim() + "");
        SpUtils.put(getActivity(), "sp_key_login_data", JSON.toJSONString(user));
    }

}
