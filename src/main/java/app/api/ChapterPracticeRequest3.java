/*
 * Loads a list of chapter practice items from queryFallibilityExams for an exam pager screen,
 * using a single method that serializes the request, sends it and binds the call.
 */
package app.api;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

public class ChapterPracticeRequest3 extends BaseRequest implements ExamPagerCallbackView<ArrayList<ChapterPractice>> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<ChapterPractice>> callback) {
        // WriteMapNullValue keeps null map values as explicit nulls in the JSON, and
        // bindUntilEvent ties the call to the owner's ON_DESTROY event.
        ApiClient.getService().queryFallibilityExams(JSON.toJSONString(data, SerializerFeature.WriteMapNullValue))
                .bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
                .execute(callback);
    }
}
