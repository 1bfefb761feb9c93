/*
 * Loads the short-video list with the callback's loading flag turned off, bound to the owner's
 * lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShortVideo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.GenericApi;

public class ShortVideoService extends BaseRequest implements GenericApi<ArrayList<ShortVideo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ShortVideo>> callback) {
        // Set before subscribing so the list request runs with the flag already off.
        callback.setLoadingEnabled(false);
        // NotWriteDefaultValue leaves out fields still at default values.
        ApiClient.getApi().getShortVideoList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
