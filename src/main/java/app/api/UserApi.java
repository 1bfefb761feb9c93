/*
 * Fetches user info into a UserBean and posts a second request whose String result goes to the
 * callback. Both serialize with WriteMapNullValue so that null fields are sent explicitly.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import androidx.lifecycle.Lifecycle;
import base.BaseRequest;


public class UserApi extends BaseRequest implements app.contract.UserApi {
    @Override
    public void getUserInfo(LifecycleOwner lifecycleOwner, JSONObject paramsData, ApiCallback<UserBean> callback) {
        // The params are wrapped in a new SendBase. Unlike the other calls here, this one uses
        // bindUntilEvent with ON_DESTROY instead of bindLifecycle.
        ApiClient.getService().fetchUserInfo(JSON.toJSONString(new SendBase(paramsData), SerializerFeature.WriteMapNullValue)).bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY).subscribe(callback);
    }

    @Override
    public void getUserToken(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // SendBase is serialized with nulls written out, and the raw String reply is passed to the
        // callback unparsed.
        String json = JSON.toJSONString(sendBase, SerializerFeature.WriteMapNullValue);
        ApiClient.getService().postJson("Account/SendSmsCaptcha", json)
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
