/*
 * Runs the reset-password flow: sendCode requests a verification code and resetPassword submits
 * the reset form. Each is one request whose reply string is passed to the view's matching success
 * method. The presenter keeps nothing from the code request, so nothing from it is added to the
 * form.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityResetPassword;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityResetPassword;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterActivityResetPassword extends BaseContract.BasePresenter<ContractActivityResetPassword.View,ContractActivityResetPassword.Model> implements ContractActivityResetPassword.Presenter {
    public PresenterActivityResetPassword(ContractActivityResetPassword.View mView) {
        super(mView, new ModelActivityResetPassword());
    }

    @Override
    public void resetPassword(JSONObject object) {
        // The raw Call type is used here, so onResponse receives the reply as a String without the
        // typed ApiResponse wrapper in its signature.
        mModel.resetPassword(mView.getLifecycleProvider(), object, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String data) {
                mView.onResetPwdSuccess(data);
            }
        });
    }

    @Override
    public void sendCode(SendBase sendBase) {
        mModel.sendCode(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String data) {
                mView.onSendCodeSuccess(data);
            }
        });
    }
}
