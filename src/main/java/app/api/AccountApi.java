/*
 * Sends account requests. Each method serializes the SendBase to JSON with fastjson, passes it to
 * a service call from ApiClient, binds that call to the owner and subscribes the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;

import app.contract.UserDetailApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 账户相关接口
 */
public class AccountApi extends BaseRequest implements UserDetailApi {

    @Override
    public void loadUserDetail(LifecycleOwner owner, SendBase data, ApiCallback<UserBean> callback) {
        // WriteMapNullValue keeps null fields in the JSON as explicit nulls rather than dropping
        // them.
        ApiClient.getService().getUserDetail(JSON.toJSONString(data, SerializerFeature.WriteMapNullValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void loadUserToken(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // Goes through the generic post call with the "Account/SendSmsCaptcha" path, and the
        // callback is typed to a String result.
        ApiClient.getService().post("Account/SendSmsCaptcha", JSON.toJSONString(data, SerializerFeature.WriteMapNullValue)).bindLifecycle(owner).subscribe(callback);
    }
}
