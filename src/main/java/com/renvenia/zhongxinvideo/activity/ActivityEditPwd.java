/*
 * Lets the signed-in user change the password. The submit handler checks both fields and passes a
 * JSON body with the account id and the old and new password to ObjectPresenter.changePassword. On
 * onSuccess a success dialog appears; confirming it clears the stored login keys, posts event 5
 * with true on RxBus, opens the login screen and closes this one.
 */
package com.renvenia.zhongxinvideo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ToastUtils;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;

import app.account.LoginUtil;
import app.event.RxBus;
import downloadui.DialogBuilder;
import downloadui.SpUtils;
import app.binding.ActivityEditPwdBinding;
import app.contract.StringSuccessView;
import app.presenter.ObjectPresenter;
import dialog.ConfirmDialog;
import com.zx.zxjy.activity.ActivityUserLogin;

public class ActivityEditPwd extends ActivityBase<ActivityEditPwdBinding, ObjectPresenter> implements StringSuccessView, View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_edit_pwd;
    }

    @Override
    public ObjectPresenter createPresenter() {
        return new ObjectPresenter(this);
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
     * Both fields are trimmed first. An empty old password, an empty new one, or a new one equal
     * to the old stops here with a toast, checked in that order.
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
        obj.put("accountId", LoginUtil.getUser().getId());
        obj.put("oldPassword", oldPwd);
        obj.put("password", newPwd);
        presenter.changePassword(obj);
    }

    @Override
    public void onSuccess(String data) {
        ConfirmDialog dialog = DialogBuilder.createDialog(context, ConfirmDialog.SUCCESS_TYPE, false);
        dialog.setContentText("修改成功");
        dialog.setConfirmClickListener(this::onPasswordChanged);
        dialog.show();
    }

    /**
     * Empty; the submit button is wired to onSubmitClick through a method reference instead.
     */
    @Override
    public void onClick(View v) {

    }

    /**
     * The three stored login keys are removed before the login screen opens, and finish takes this
     * screen off the back stack.
     */
    private void onPasswordChanged(ConfirmDialog dialog) {
        dialog.dismiss();
        SpUtils.remove(context, "sp_key_islogin");
        SpUtils.remove(context, "sp_key_login_data");
        SpUtils.remove(context, "sp_key_password");
        RxBus.getInstance().post(5, Boolean.TRUE);
        openActivity(ActivityUserLogin.class);
        finish();
    }
}
