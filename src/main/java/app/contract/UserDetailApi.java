/*
 * Loads a user's details as a UserBean and a token as a plain String, each through an ApiCallback
 * scoped by a LifecycleOwner.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface UserDetailApi extends ModelHost {

    void loadUserDetail(LifecycleOwner source, SendBase request, ApiCallback<UserBean> callback);

    void loadUserToken(LifecycleOwner source, SendBase request, ApiCallback<String> callback);
}
