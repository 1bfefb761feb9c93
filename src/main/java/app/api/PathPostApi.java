/*
 * Posts SendBase as JSON to a path chosen by the caller and hands back the raw String response.
 * This lets one class cover endpoints that have no dedicated service method.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

/**
 * 发送通用原始数据Api
 */
public class PathPostApi extends BaseRequest implements GenericApi<String> {
    /**
     * The path is public and mutable, so a change between calls redirects later requests.
     */
    public String path;

    public PathPostApi(String path) {
        this.path = path;
    }

    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // A null sendBase is passed on as a null body rather than serialized, since fastjson would
        // otherwise produce the text "null".
        String json = sendBase == null ? null : JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue);
        ApiClient.getService().postJson(path, json).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
