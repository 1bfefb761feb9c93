/*
 * Loads and updates the user profile. Both calls serialize the SendBase with WriteSlashAsSpecial,
 * bind the request to the owner's lifecycle and deliver a UserBean to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.UserProfileApi;

public class UserService extends BaseRequest implements UserProfileApi {

    @Override
    public void loadUserProfile(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<UserBean> callback) {
        // WriteSlashAsSpecial escapes each '/' in string values as \/.
        ApiClient.getApi().getUserProfile(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void updateUserProfile(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<UserBean> callback) {
        // The update reply is also typed as UserBean, so the caller gets the profile back from the
        // same call.
        ApiClient.getApi().updateUserProfile(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
