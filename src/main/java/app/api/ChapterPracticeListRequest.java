/*
 * Fetches a page of chapter practices through getChapterPracticeList. The SendBase is written as
 * JSON without fields that hold type defaults, so an int field left at 0 is omitted. The call is
 * then bound to the owner's lifecycle and answered through the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

public class ChapterPracticeListRequest extends BaseRequest implements ExamPagerCallbackView<ArrayList<ChapterPractice>> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ChapterPractice>> callback) {
        ApiClient.getService()
                .getChapterPracticeList(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
