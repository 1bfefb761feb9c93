/*
 * Sends the two login requests that return LoginData: a third-party platform login and a one-key
 * login. Both post the SendBase as JSON, bind to the lifecycle provider and report through the
 * callback. Their serialization differs from the other models here, as the next comment explains.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityUserLogin;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityUserLogin
        extends BaseContract.BaseModel<ApiService> implements ContractActivityUserLogin.Model {

    @Override
    public void platformLogin(SendBase sendBase, LifecycleProvider provider, ApiCallback<LoginData> callback) {
        // WriteSlashAsSpecial escapes each forward slash in string values as \/ in the JSON text.
        // The parsed value is unchanged, but the raw body differs from the default output.
        mRestClient.getRectService().oauthLogin(JSON.toJSONString(sendBase,
                SerializerFeature.WriteSlashAsSpecial))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void oneKeyLogin(SendBase sendBase, LifecycleProvider provider, ApiCallback<LoginData> callback) {
        mRestClient.getRectService().oneKeyLogin(JSON.toJSONString(sendBase,
                SerializerFeature.WriteSlashAsSpecial))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
