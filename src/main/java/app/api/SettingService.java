/*
 * Loads a settings value as a raw string for a SendBase query, bound to the owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.GenericApi;

public class SettingService extends BaseRequest implements GenericApi<String> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Plain serialization drops null fields and keeps defaults.
        ApiClient.getApi().getSetting(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
