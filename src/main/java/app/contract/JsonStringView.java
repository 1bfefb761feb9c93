/*
 * A password change sent as a fastjson JSONObject and answered asynchronously with a String. The
 * LifecycleOwner comes first here.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface JsonStringView extends ModelHost {
    void updatePassword(LifecycleOwner lifecycleOwner, JSONObject jsonObject, ApiCallback<String> callback);
}
