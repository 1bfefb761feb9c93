/*
 * Handles sign-up: it registers an account from a JSONObject of form fields and requests an SMS
 * verification code. Both methods serialize with WriteMapNullValue, so null fields appear in the
 * body. Both bind the call to the lifecycle provider before enqueueing it.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityRegister;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityRegister extends BaseContract.BaseModel<ApiService> implements ContractActivityRegister.Model {

    @Override
    public void register(LifecycleProvider provider,  JSONObject param, ApiCallback<LoginData> callback) {
        // The form fields are wrapped in a new SendBase here. The call is bound with
        // bindToLifecycle and an explicit ON_DESTROY event, not through bindUntilDestroy as
        // sendMsgCode does.
        mRestClient.getRectService().accountRegister(JSON.toJSONString(new SendBase(param),
                SerializerFeature.WriteMapNullValue))
                .bindToLifecycle(provider, Lifecycle.Event.ON_DESTROY)
                .enqueue(callback);
    }

    @Override
    public void sendMsgCode(LifecycleProvider provider, SendBase param, ApiCallback<String> callback) {
        // The caller passes a SendBase that is already built, and it is posted as is to the
        // generic post endpoint.
        mRestClient.getRectService().post("Account/SendSmsCaptcha", JSON.toJSONString(param,
                SerializerFeature.WriteMapNullValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
