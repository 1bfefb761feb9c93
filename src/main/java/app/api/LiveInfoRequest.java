/*
 * Loads a LiveInfo object by sending the request JSON through getLiveInfo and subscribing the
 * callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class LiveInfoRequest extends BaseRequest implements GenericApi<LiveInfo> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<LiveInfo> callback) {
        // Slashes in string fields go out escaped as "\/"; null fields are dropped and default
        // values are kept.
        ApiClient.getService().getLiveInfo(JSON.toJSONString(data, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(owner).subscribe(callback);
    }
}
