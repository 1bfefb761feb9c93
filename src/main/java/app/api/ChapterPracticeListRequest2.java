/*
 * Fetches a list of chapter practice items by serializing the request to JSON and handing it to
 * getChapterPracticeList, with the result delivered to the callback.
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

/**
 * 获取章节练习列表的接口
 */
public class ChapterPracticeListRequest2 extends BaseRequest implements GenericApi<ArrayList<ChapterPractice>> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<ChapterPractice>> callback) {
        // NotWriteDefaultValue drops fields still at their type default, such as 0 or false, so
        // only fields that were set reach the server.
        ApiClient.getService().getChapterPracticeList(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
