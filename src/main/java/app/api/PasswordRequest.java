/*
 * Implements StringResultView with two account posts through postToUrl, to Account/ResetPassword
 * and Account/SendSmsCode, each returning a String to the callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.StringResultView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class PasswordRequest extends BaseRequest implements StringResultView {
    @Override
    public void resetPassword(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // WriteMapNullValue keeps null fields in the body as explicit nulls; both posts here
        // serialize the same way.
        ApiClient.getService().postToUrl("Account/ResetPassword",
                    JSON.toJSONString(sendBase,
                SerializerFeature.WriteMapNullValue)
                ).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void sendSmsCode(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().postToUrl("Account/SendSmsCode",
                    JSON.toJSONString(sendBase,
                    SerializerFeature.WriteMapNullValue)
                ).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
