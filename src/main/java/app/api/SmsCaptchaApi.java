/*
 * Posts a request to "Account/SendSmsCaptcha" through the generic postJson and delivers the raw
 * String response to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

public class SmsCaptchaApi extends BaseRequest implements GenericApi<String> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // WriteMapNullValue keeps null fields as explicit JSON nulls, so every SendBase field
        // appears in the body.
        String json = JSON.toJSONString(sendBase, SerializerFeature.WriteMapNullValue);
        ApiClient.getService().postJson("Account/SendSmsCaptcha", json).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
