/*
 * Wraps the five Q&A requests: list, answer, detail, status and reply. Every method serializes
 * SendBase with NotWriteDefaultValue and binds to the lifecycle owner. Four deliver a raw String;
 * only loadQaDetail parses into a QAInfo.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;


import base.BaseRequest;

/**
 * The contract is written fully qualified because this class shares its simple name QaApi.
 */
public class QaApi extends BaseRequest implements app.contract.QaApi {
    @Override
    public void loadQaList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // The list comes back as a raw String, not as QAInfo objects; compare QaInfoApi and
        // QaListApi, which return parsed lists.
        ApiClient.getService().requestQaList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadQaAnswer(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().requestQaAnswer(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadQaDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<QAInfo> callback) {
        // This is the only method here whose callback is typed with a bean, so the service is
        // expected to emit a QAInfo.
        ApiClient.getService().getQaDetail(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadQaStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().requestQaStatus(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadQaReply(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().requestQaReply(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
