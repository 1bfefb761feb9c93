/*
 * Sends an exam to judgeExam and returns an ExamPagerResult. The SendBase is serialized with
 * NotWriteDefaultValue, so fields still at 0 or false are left out of the body, and the call is
 * bound to the owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ExamPagerResult;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

public class ExamPagerResultRequest extends BaseRequest implements ExamPagerCallbackView<ExamPagerResult> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase data, ApiCallback<ExamPagerResult> callback) {
        ApiClient.getService().judgeExam(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
