/*
 * Fetches a page of chapter practice items for the exam pager contract. The request body is built
 * from SendBase with NotWriteDefaultValue, so unset numeric or boolean fields are omitted.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

/**
 * 章节练习
 */
public class ChapterPracticeApi extends BaseRequest implements ExamPagerCallbackView<ArrayList<ChapterPractice>> {
    @Override
    public void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ChapterPractice>> callback) {
        // Any paging values inside sendBase that equal 0 are dropped from the JSON rather than
        // sent as 0.
        ApiClient.getService().getChapterPractices(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
