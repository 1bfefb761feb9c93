/*
 * Loads chapter practices for a GenericApi caller through getChapterPractices. fastjson drops
 * fields still at their type defaults, so a false flag or a zero count is not sent. The call is
 * bound to the owner before the callback subscribes.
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

public class ChapterPracticeRequest extends BaseRequest implements GenericApi<ArrayList<ChapterPractice>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ChapterPractice>> callback) {
        ApiClient.getService()
                .getChapterPractices(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
