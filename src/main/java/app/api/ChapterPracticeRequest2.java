/*
 * Loads a list of ChapterPractice items through the loadPager contract by calling the queryMocks
 * service method. The SendBase is serialized with NotWriteDefaultValue, so fields left at default
 * values such as 0 or false are left out of the body.
 */
package app.api;

import base.BaseRequest;
import app.contract.ExamPagerCallbackView;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ChapterPractice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class ChapterPracticeRequest2 extends BaseRequest implements ExamPagerCallbackView<ArrayList<ChapterPractice>> {
    @Override
    public void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ChapterPractice>> callback) {
        ApiClient.getService().queryMocks(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
