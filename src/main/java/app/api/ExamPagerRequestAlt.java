/*
 * Fetches an exam result through getExamResult and delivers it as an ExamPager. The SendBase is
 * serialized with NotWriteDefaultValue, and the call is bound to the owner before it runs.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

public class ExamPagerRequestAlt extends BaseRequest implements ExamPagerCallbackView<ExamPager> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase data, ApiCallback<ExamPager> callback) {
        ApiClient.getService().getExamResult(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
