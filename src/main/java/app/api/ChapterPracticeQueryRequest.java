/*
 * Queries chapter practice items in the same way as the list request, but through
 * queryChapterPractice; the JSON body omits fields left at default values and the list result goes
 * to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class ChapterPracticeQueryRequest extends BaseRequest implements GenericApi<ArrayList<ChapterPractice>> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<ChapterPractice>> callback) {
        // Serialization matches ChapterPracticeListRequest2; only the service call differs.
        ApiClient.getService().queryChapterPractice(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
