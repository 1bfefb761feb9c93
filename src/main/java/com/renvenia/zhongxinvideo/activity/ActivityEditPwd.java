package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.account.data.local.store.UserInfoManager;
import app.library.core.common.event.MessageBus;
import app.library.core.common.utils.DialogUtils;
import app.library.core.common.utils.PreferenceUtils;
import app.binding.ActivityEditPwdBinding;
import app.video.main.mvp.contract.EditPwdView;
import app.video.main.mvp.presenter.EditPwdPresenter;
import g.a.a.c_2;
import com.zx.zxjy.activity.ActivityUserLogin;

/**
 * Changes the password. On success it clears the local login and returns to the login screen.
 */
public class ActivityEditPwd extends ActivityBase<ActivityEditPwdBinding, EditPwdPresenter> implements EditPwdView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public EditPwdPresenter createPresenter() {
        return new EditPwdPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    public final void initToolbar() {
        binding.toolbarLayout.title.setText(getString(R.string.edit_pwd_title));
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Both inputs are trimmed before checking. Empty or identical values are rejected before any
     * request, so " abc " and "abc" count as identical.
     */
    private void onSubmitClick(View view) {
        String oldPwd = binding.etOldPwd.getText().toString().trim();
        String newPwd = binding.etNewPwd.getText().toString().trim();
        if (TextUtils.isEmpty(oldPwd)) {
            ToastUtils.showShort("请输入旧密码");
            return;
        }
        if (TextUtils.isEmpty(newPwd)) {
            ToastUtils.showShort("请输入新密码");
            return;
        }
        if (oldPwd.equals(newPwd)) {
            ToastUtils.showShort("新密码不能与旧密码一致!");
            return;
        }
        JSONObject obj = new JSONObject();
        obj.put("accountId", UserInfoManager.getInstance().getId());
        obj.put("oldPassword", oldPwd);
        obj.put("password", newPwd);
        presenter.changePassword(obj);
    }

    @Override
    public void onSuccess(String data) {
        c_2 dialog = DialogUtils.createDialog(context, 2, false);
        dialog.n("修改成功");
        dialog.l(this::onPasswordChanged);
        dialog.show();
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Removes the stored login flag, login data and saved password, then posts event 5 with TRUE.
     * It then opens login and finishes, so the user must sign in again with the new password.
     */
    private void onPasswordChanged(c_2 dialog) {
        dialog.dismiss();
        PreferenceUtils.remove(context, "sp_key_islogin");
        PreferenceUtils.remove(context, "sp_key_login_data");
        PreferenceUtils.remove(context, "sp_key_password");
        MessageBus.getInstance().post(5, Boolean.TRUE);
        openActivity(ActivityUserLogin.class);
        finish();
    }
}
