/*
 * Handles a test: it loads its answers, loads one answer's detail and submits answers. Each call
 * serializes its SendBase with NotWriteDefaultValue, so fields at default values are dropped, and
 * binds the request to the owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TestAnswer;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.TestAnswerApi;

public class TestService extends BaseRequest implements TestAnswerApi {

    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<TestAnswer> callback) {
        // Delivers a TestAnswer through the generic loadGeneric signature.
        ApiClient.getApi().getTestAnswer(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadAnswerDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback callback) {
        // With a raw ApiCallback, the reply type is not checked at compile time.
        ApiClient.getApi().getAnswerDetail(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void submitAnswer(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback callback) {
        // Submits the answers in the SendBase, and the raw callback receives the reply untyped.
        ApiClient.getApi().submitAnswer(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
