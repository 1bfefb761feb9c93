/*
 * Submits the SendBase through submitAnswerRecord and delivers the TestAnswer result to the
 * callback. Default fastjson serialization omits null fields, and the call is bound to the
 * lifecycle owner.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;
import com.zx.zxjy.http.ApiCallback;

public class TestAnswerRequest extends BaseRequest implements GenericApi<TestAnswer> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<TestAnswer> callback) {
        ApiClient.getService().submitAnswerRecord(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
