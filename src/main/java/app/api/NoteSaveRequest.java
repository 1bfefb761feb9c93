/*
 * Saves a note by serializing the request and posting it through saveNote; the callback is a raw
 * type, so its result type is not checked.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.SendBase;

import app.contract.RawQueryApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class NoteSaveRequest extends BaseRequest implements RawQueryApi {

    @Override
    public void loadRawResponse(LifecycleOwner owner, SendBase data, ApiCallback callback) {
        // Fields at default values are omitted, so a zero or unset value never shows up in the
        // JSON.
        String json = JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue);
        // The test is a substring match on the whole JSON text, so it is true whenever "noteId"
        // appears as a key or inside any value.
        if (json.contains("noteId")) {
            ApiClient.getService().saveNote(json).bindLifecycle(owner).subscribe(callback);
        } else {
            ApiClient.getService().saveNote(json).bindLifecycle(owner).subscribe(callback);
        }
    }
}
