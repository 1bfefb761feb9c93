/*
 * Posts SendBase payloads, serialized to JSON with fastjson, to two fixed account paths through
 * the shared API client; each request is tied to the given lifecycle owner and its reply goes to
 * the caller's callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.StringApi;

public class AccountService extends BaseRequest implements StringApi {

    @Override
    public void requestSendString(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getApi().post("Account/UpdatePhone", JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void fetchSendText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // WriteMapNullValue writes null fields into the body as explicit nulls, while the plain
        // serialization in the method above drops them.
        ApiClient.getApi().post("Account/SendSmsCaptcha",
                JSON.toJSONString(sendBase, SerializerFeature.WriteMapNullValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
