/*
 * Last step of a password-setting flow: the user types a new password twice, and the fragment
 * checks it and sends it, with the user name and captcha from its arguments, to a
 * PagedDataPresenter backed by UserRequest. When the request succeeds, the presenter calls
 * showItems with the returned UserBean. That method saves the login state through SpUtils, records
 * the user id, sets a push alias, posts RxBus event 5 so the list screens reload, and finishes the
 * host activity.
 */
package app.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.UserBean;
import com.umeng.message.PushAgent;
import com.zx.zxjy.bean.SendBase;

import app.api.UserRequest;
import app.binding.PasswordFragmentBinding;
import app.contract.PageItemView;
import app.contract.SendStoreView;
import downloadui.LoginUtils;
import downloadui.SpUtils;
import app.event.RxBus;
import app.presenter.PagedDataPresenter;

/**
 * 输入密码
 */

public class PasswordInputFragment extends BaseFragment2<PasswordFragmentBinding, SendStoreView> implements PageItemView<UserBean> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_input_pwd;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public SendStoreView createPresenter() {
        return new PagedDataPresenter<>(this, new UserRequest());
    }

    @Override
    public void initData(Bundle bundle) {
        // Submission goes through the static doSubmit helper, which simply calls submitPassword.
        binding.btnSubmit.setOnClickListener(v -> doSubmit(this));
    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    public static PasswordInputFragment newInstance(Bundle bundle) {
        PasswordInputFragment fragment = new PasswordInputFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * 设置完密码自动登录，并关闭当前页面
     */
    @Override
    public void showItems(UserBean data, Page pageInfo) {
        showSuccess("登录成功，开始学习吧");
        // Saves the login flag, the user as JSON and the account name, and removes any stored
        // password entry.
        SpUtils.put(activity, "sp_key_islogin", Boolean.TRUE);
        SpUtils.put(activity, "sp_key_login_data", JSON.toJSONString(data));
        SpUtils.put(this.activity, "sp_key_account", data.getUserName());
        SpUtils.remove(this.activity, "sp_key_password");

        LoginUtils.setUserId(data.getId());

        PushAgent.getInstance(activity).setAlias(data.getUserName(), "android", (b, s) -> onAliasResult(b, s));
        // Event 5 is what LiveAppointmentFragment and QaListFragment observe to reload once login
        // is done.
        RxBus.getInstance().post(5, Boolean.TRUE);
        getActivity().finish();
    }

    public static void onAliasResult(boolean aBoolean, String s) {
    }

    /**
     * Both fields are trimmed before the checks, so "abc " and "abc" match and the trimmed value
     * is the one sent. The empty check runs first; a filled password with an empty confirmation
     * gets the mismatch message.
     */
    public final void submitPassword() {
        String pwd1 = binding.etPassword.getText().toString().trim();
        String pwd2 = binding.etConfirmPassword.getText().toString().trim();
        if (TextUtils.isEmpty(pwd1)) {
            showMessage(3, "请输入密码");
            return;
        }
        if (!pwd1.equals(pwd2)) {
            showMessage(3, "两次输入的密码不一致");
            return;
        }
        JSONObject obj = new JSONObject();
        // The fragment must have been created with a bundle holding key_data and key_obj, as
        // newInstance allows; getArguments() would be null otherwise.
        obj.put("userName", getArguments().getString("key_data"));
        obj.put("captcha", getArguments().getString("key_obj"));
        obj.put("password", pwd1);
        SendBase send = new SendBase(obj);
        presenter.onSendStored(send);
    }
    public static void doSubmit(PasswordInputFragment act) {
        act.submitPassword();
    }
}
