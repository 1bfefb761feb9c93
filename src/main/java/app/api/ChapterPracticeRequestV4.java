/*
 * Same flow as the other chapter practice loaders, but routed to getChapterPracticesV4. The
 * SendBase is serialized with NotWriteDefaultValue, so zero and false fields are omitted. The call
 * is bound to the owner and the list reaches the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class ChapterPracticeRequestV4 extends BaseRequest implements GenericApi<ArrayList<ChapterPractice>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ChapterPractice>> callback) {
        ApiClient.getService()
                .getChapterPracticesV4(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
