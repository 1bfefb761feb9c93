/*
 * Loads the user's profile as a UserBean through getUserInfo, serializing the request to JSON and
 * subscribing the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 用户信息Api
 */
public class UserInfoRequest extends BaseRequest implements GenericApi<UserBean> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<UserBean> callback) {
        // Unlike AccountApi.loadUserDetail, which keeps nulls, this call drops null fields and
        // escapes "/" as "\/".
        ApiClient.getService().getUserInfo(JSON.toJSONString(data, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(owner).subscribe(callback);
    }
}
