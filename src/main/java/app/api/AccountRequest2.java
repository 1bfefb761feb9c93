/*
 * Implements the ActionApi contract with two account calls. Each call is posted by path through
 * the shared ApiClient service, bound to the given lifecycle owner, and its String result is
 * handed to the caller's callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.ActionApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class AccountRequest2 extends BaseRequest implements ActionApi {
    @Override
    public void submitAction(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // WriteMapNullValue makes fastjson write null fields as explicit nulls instead of dropping
        // them; the second method serializes the same way.
        ApiClient.getService().postToUrl("Account/SendSmsCaptcha",
                    JSON.toJSONString(sendBase,
                    SerializerFeature.WriteMapNullValue)
                ).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void submitJsonAction(LifecycleOwner lifecycleOwner, JSONObject jsonObject, ApiCallback<String> callback) {
        // Wraps the raw JSONObject in a SendBase before serializing, so callers of this method
        // need not build the SendBase themselves.
        ApiClient.getService().postToUrl("Account/ResetPassword",
                    JSON.toJSONString(new SendBase(jsonObject),
                SerializerFeature.WriteMapNullValue)
        ).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
