/*
 * Loads and updates a user profile; both calls answer with a UserBean through the callback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface UserProfileApi extends ModelHost {

    /**
     * Both methods take the SendBase request before the LifecycleOwner.
     */
    void loadUserProfile(SendBase request, LifecycleOwner source, ApiCallback<UserBean> callback);

    void updateUserProfile(SendBase request, LifecycleOwner source, ApiCallback<UserBean> callback);
}
