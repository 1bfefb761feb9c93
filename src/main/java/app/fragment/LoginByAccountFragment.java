/*
 * Account-and-password login screen. initView builds the agreement line with two tappable red
 * titles that open web pages, and wires every button. Login, WeChat and QQ proceed only when the
 * agreement box is ticked. attemptLogin checks the phone number and password and sends them
 * through the presenter. On success showItems stores the login state, sets the push alias, posts
 * event 5 on RxBus and finishes the host activity. Other buttons add or re-show sibling fragments
 * in the host, which must be an ActivityApp and, for some actions, an ActivityUserLogin.
 */
package app.fragment;

import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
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
import com.th.kjjl.utils.UserUtils;
import com.pelveno.app.common.bean.UserBean;
import com.umeng.message.PushAgent;
import com.zx.zxjy.activity.ActivityUserLogin;
import com.zx.zxjy.bean.SendBase;

import app.contract.PageItemView;
import app.contract.SendStoreView;

import app.api.UserInfoRequest;

import app.event.RxBus;

import app.presenter.PagedDataPresenter;

import downloadui.LoginUtils;
import downloadui.SpUtils;

import app.binding.FragmentLoginByAccountBinding;

public class LoginByAccountFragment extends BaseFragment2<FragmentLoginByAccountBinding, SendStoreView> implements PageItemView<UserBean> {


    /**
     * A null bundle is accepted and simply leaves the fragment with no arguments.
     */
    public static LoginByAccountFragment newInstance(Bundle bundle) {
        LoginByAccountFragment fragment = new LoginByAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens RetrievePwdFragment. A new instance is added only when the host holds none under that
     * class's canonical name; otherwise the existing one is shown, so repeated taps never stack
     * copies.
     */
    private void onRegisterClick(View view) {
        if (!((ActivityApp) getActivity()).hasFragment(RetrievePwdFragment.class
                .getCanonicalName()))
            ((ActivityApp) getActivity()).addFragment(LoginByAccountFragment.this, RetrievePwdFragment.newInstance(null));
        else
            ((ActivityApp) getActivity()).showFragment(RetrievePwdFragment.class
                    .getCanonicalName());
    }

    /**
     * Starts WeChat login through the host ActivityUserLogin, but only after the agreement box is
     * ticked; otherwise it shows a type-3 tip.
     */
    private void onPasswordLoginClick(View view) {
        if(binding.cbAgreement.isChecked()){
            ((ActivityUserLogin) getActivity()).loginWechat();
        }else{
            showTip(3, "请阅读并勾选协议.");
        }
    }

    /**
     * Same agreement gate as above, but starts QQ login on the host.
     */
    private void onCodeLoginClick(View view) {
        if(binding.cbAgreement.isChecked()){
            ((ActivityUserLogin) getActivity()).loginQq();
        }else{
            showTip(3, "请阅读并勾选协议.");
        }

    }

    /**
     * Calls the host's one-key environment check with no agreement check first.
     */
    private void onForgotPasswordClick(View view) {
        ((ActivityUserLogin) getActivity()).checkOneKeyEnv();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_login_by_account;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new UserInfoRequest());
    }

    /**
     * Both inputs are trimmed, and the first failing check sets the only message shown. The
     * account must be 11 digits starting with 1: "13800000000" passes, "23800000000" fails. The
     * password must be 6–22 characters drawn from letters, digits and @!#$%^&*.~, so "abc 123"
     * fails on the space.
     */
    public final void attemptLogin() {
        // 获取用户输入
        String account = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        CharSequence msg = null;
        boolean cancel = false;
        if (TextUtils.isEmpty(account)) {
            msg = "请输入登录账号.";
            cancel = true;
        } else if (!account.matches("^[1][0-9]{10}$")) {
            msg = "请输入正确的手机号码.";
            cancel = true;
        } else if (TextUtils.isEmpty(password)) {
            msg = "请输入密码.";
            cancel = true;
        } else if (!password.matches("^[\\@A-Za-z0-9\\!\\#\\$\\%\\^\\&\\*\\.\\~]{6,22}$")) {
            msg = "密码长度为6~22位字符.";
            cancel = true;
        }

        if (cancel) {
            // msg is non-null here because every branch that sets cancel also sets msg.
            showTip(1, msg.toString());
        } else {
            // Credentials go out as a fastjson object with the keys userName and password.
            JSONObject param=new JSONObject();
            param.put("userName",account);
            param.put("password",password);
            presenter.onSendStored(new SendBase<>(param));
        }
    }

    @Override
    public String getTitle() {
        return null;
    }


    @Override
    public void showItems(UserBean data, Page page) {
        showToast("登录成功，开始学习吧");
        // The saved account comes from the text field, not from the response. Any previously
        // stored password entry is removed.
        String account = binding.etAccount.getText().toString().trim();
        String password = binding.etPassword.getText().toString().trim();
        //保存登录消息
        SpUtils.put(activity, "sp_key_islogin", true);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(data));
        SpUtils.put(activity, "sp_key_account", account);
        SpUtils.remove(activity, "sp_key_password");
        // User data is kept in three places: the shared-preference JSON above, UserUtils, and the
        // id held by LoginUtils.
        UserUtils.save(data);
        LoginUtils.saveUserId(data.getId());
        // The push alias is the user name with the type "android". The result goes to onAliasSet,
        // which ignores it.
        PushAgent.getInstance(activity).setAlias(data.getUserName(), "android", (isSuc, message) -> onAliasSet(isSuc,message));
        // Event 5 with true is the signal MyCollectFragment observes to reload its list.
        RxBus.getInstance().post(5, true);
        // Finishing the host closes the whole login screen, not just this fragment.
        getActivity().finish();
    }


    public static void onAliasSet(boolean isSuc,String message) {
        // 别名设置结果不做处理
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Writes the field's trimmed text back into it.
        String account = binding.etAccount.getText().toString().trim();
        binding.etAccount.setText(account);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // 添加下划线
        binding.tvAgreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        // Without LinkMovementMethod the ClickableSpans below would not receive taps.
        binding.tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder spannableStr = new SpannableStringBuilder();
        String granted = getString(R.string.login_granted);
        spannableStr.append(granted);
        // Opens ActivityWeb with the user-agreement string under "key_data".
        ClickableSpan userAgreementSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Bundle bundle=new Bundle();
                bundle.putString("key_data",getString(com.th.kjjl.R.string.app_user_agreement));
                openActivityWithExtras(ActivityWeb.class,bundle);//加载用户协议
            }
        };
        ClickableSpan userPrivacySpan=new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Bundle bundle=new Bundle();
                bundle.putString("key_data",getString(com.th.kjjl.R.string.app_user_privacy_policy));
                openActivityWithExtras(ActivityWeb.class,bundle);//加载隐私政策

            }
        };
        // Both bracketed titles must appear in login_granted. If one is missing, indexOf returns
        // -1 and setSpan throws IndexOutOfBoundsException.
        int indexUserAgreement = granted.indexOf("《服务协议》");
        int indexUserPrivacy = granted.indexOf("《隐私政策》");
        spannableStr.setSpan(userAgreementSpan, indexUserAgreement, indexUserAgreement + "《服务协议》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(userPrivacySpan, indexUserPrivacy, indexUserPrivacy + "《隐私政策》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Two separate colour spans are needed because attaching one span object a second time
        // moves it instead of adding a copy.
        ForegroundColorSpan colorServer=  new ForegroundColorSpan(Color.RED);
        ForegroundColorSpan colorPrivacy= new ForegroundColorSpan(Color.RED);
        spannableStr.setSpan(colorServer,indexUserAgreement, indexUserAgreement + "《服务协议》".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStr.setSpan(colorPrivacy, indexUserPrivacy, indexUserPrivacy + "《隐私政策》".length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvAgreement.setText(spannableStr);
        // The privacy agreement is recorded before validation, so it stays set even when the
        // inputs are then rejected.
        binding.btnLogin.setOnClickListener(v->{
            if(binding.cbAgreement.isChecked()){
                LoginUtils.setPrivacyAgreed(true);
                attemptLogin();
            }else{
                showTip(3, "请阅读并勾选协议.");
            }

        });
        // Same add-or-show pattern as onRegisterClick, but for RegisterFragment.
        binding.tvRegister.setOnClickListener(v->{
            if (!((ActivityApp) getActivity()).hasFragment(RegisterFragment.class
                    .getCanonicalName()))
                ((ActivityApp) getActivity()).addFragment(LoginByAccountFragment.this, RegisterFragment.newInstance(null));
            else
                ((ActivityApp) getActivity()).showFragment(RegisterFragment.class
                        .getCanonicalName());
        });
        binding.tvRetrievePwd.setOnClickListener(this::onRegisterClick);
        binding.ivWechatLogin.setOnClickListener(this::onPasswordLoginClick);
        binding.ivQqLogin.setOnClickListener(this::onCodeLoginClick);
        binding.tvOneKeyLogin.setOnClickListener(this::onForgotPasswordClick);

    }



}
