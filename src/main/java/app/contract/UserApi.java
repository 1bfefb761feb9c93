/*
 * Model contract for users. User info is fetched from a raw JSONObject of parameters, while the
 * token is fetched from a SendBase, each through a typed ApiCallback.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.UserBean;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface UserApi extends ModelHost {
    void getUserInfo(LifecycleOwner lifecycleOwner, JSONObject params, ApiCallback<UserBean> apiCallback);

    void getUserToken(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);
}
