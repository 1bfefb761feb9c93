/*
 * Changes the password: it wraps the form's JSONObject in a SendBase, serializes it with
 * WriteMapNullValue so null fields are written rather than dropped, and posts it to
 * Account/UpdatePassword. The call is bound to the lifecycle provider, and the server's reply
 * string goes to the callback when the call completes.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityUpdatePassword;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityUpdatePassword extends BaseContract.BaseModel<ApiService>
        implements ContractActivityUpdatePassword.Model {

    @Override
    public void updatePassword(LifecycleProvider provider,  JSONObject param, ApiCallback<String> callback) {
        mRestClient.getRectService().post("Account/UpdatePassword", JSON.toJSONString(new SendBase(param),
                SerializerFeature.WriteMapNullValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
