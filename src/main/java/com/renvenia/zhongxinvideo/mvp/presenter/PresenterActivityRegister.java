/*
 * Handles sign-up: one request sends a verification code and another submits the registration
 * form, and the view gets the server's reply for each. register returns a LoginData that is passed
 * straight to registerSuccess, and sendMsgCode passes its reply string to sendMsgCodeSuccess.
 * Neither call depends on the other inside the presenter.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityRegister;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityRegister;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

/**
 * 注册逻辑
 */
public class PresenterActivityRegister extends BaseContract.BasePresenter<ContractActivityRegister.View, ContractActivityRegister.Model> implements ContractActivityRegister.Presenter {
    public PresenterActivityRegister(ContractActivityRegister.View mView) {
        super(mView, new ModelActivityRegister());
    }

    @Override
    public void register(JSONObject object) {
        // The form goes to the model as the raw JSONObject, not wrapped in SendBase the way the
        // code request is.
        mModel.register(mView.getLifecycleProvider(), object, new ApiCallback<LoginData>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<LoginData>> call, LoginData data) {
                mView.registerSuccess(data);
            }
        });
    }

    @Override
    public void sendMsgCode(SendBase sendBase) {
        mModel.sendMsgCode(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call call, String data) {
                mView.sendMsgCodeSuccess(data);
            }
        });
    }
}
