/*
 * Model contract for submitting an action. The action can be sent as a SendBase request or as a
 * raw fastjson JSONObject, and either way a String result comes back through an ApiCallback.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface ActionApi extends ModelHost {
    void submitAction(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void submitJsonAction(LifecycleOwner lifecycleOwner, JSONObject params, ApiCallback<String> apiCallback);
}
