/*
 * Profile updates sent as fastjson JSONObject bodies instead of SendBase. Both the base-info
 * update and the avatar upload answer with a String through ApiCallback.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface JsonStringCallbackView extends ModelHost {
    void updateBaseInfo(JSONObject jsonObject, LifecycleOwner lifecycleOwner, ApiCallback<String> callback);

    void uploadAvatar(JSONObject jsonObject, LifecycleOwner lifecycleOwner, ApiCallback<String> callback);
}
