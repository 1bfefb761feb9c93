/*
 * Changes the password by wrapping the given JSONObject in a SendBase and posting it to a fixed
 * account path.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.JsonStringView;

public class PasswordService extends BaseRequest implements JsonStringView {

    @Override
    public void updatePassword(LifecycleOwner lifecycleOwner, JSONObject jsonObject, ApiCallback<String> callback) {
        // Uses the one-argument SendBase constructor, so no Page is passed here.
        SendBase sendBase = new SendBase(jsonObject);
        // WriteMapNullValue keeps null fields in the body as explicit nulls.
        ApiClient.getApi().post("Account/UpdatePassword",
                JSON.toJSONString(sendBase, SerializerFeature.WriteMapNullValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
