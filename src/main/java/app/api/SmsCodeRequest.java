/*
 * Posts the SendBase to Account/SendSmsCode with null fields written out, the same post that
 * PasswordRequest.sendSmsCode makes. It implements the raw GenericApi, so the callback's result
 * type is unchecked.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class SmsCodeRequest extends BaseRequest implements GenericApi {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback callback) {
        ApiClient.getService().postToUrl("Account/SendSmsCode",
                    JSON.toJSONString(sendBase,
                    SerializerFeature.WriteMapNullValue))
                    .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
