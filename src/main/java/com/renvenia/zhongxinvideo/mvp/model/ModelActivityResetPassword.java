/*
 * Sends the password reset screen's two requests. sendCode posts to the SMS code endpoint.
 * resetPassword wraps the form's JSONObject in a SendBase and posts it. Both serialize with
 * WriteMapNullValue, so null fields are written as null rather than dropped. Both bind to the
 * lifecycle provider and report through the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityResetPassword;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityResetPassword extends BaseContract.BaseModel<ApiService>
        implements ContractActivityResetPassword.Model {

    @Override
    public void resetPassword(LifecycleProvider provider, JSONObject param, ApiCallback<String> callback) {
        mRestClient.getRectService().post("Account/ResetPassword", JSON.toJSONString(new SendBase(param),
                SerializerFeature.WriteMapNullValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void sendCode(LifecycleProvider provider, SendBase param, ApiCallback<String> callback) {
        // This uses the same path and serialization as the registration screen's code request.
        mRestClient.getRectService().post("Account/SendSmsCaptcha", JSON.toJSONString(param,
                SerializerFeature.WriteMapNullValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
