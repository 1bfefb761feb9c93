/*
 * Registers an account through registerAccount and returns a UserBean to the callback.
 */
package app.api;

import androidx.lifecycle.Lifecycle;
import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class UserRequest extends BaseRequest implements GenericApi<UserBean> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<UserBean> callback) {
        // Null fields are written out. The call is tied to the owner with bindUntilEvent and
        // Lifecycle.Event.ON_DESTROY, instead of the bindLifecycle that the other requests use.
        ApiClient.getService().registerAccount(JSON.toJSONString(sendBase,
                        SerializerFeature.WriteMapNullValue))
                .bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
                .subscribe(callback);
    }
}
