/*
 * Two knowledge point calls without a contract interface. requestKnowledgeText sends the SendBase
 * to updateKnowledge and returns the reply as a String, while requestKnowledgeInfo fetches a
 * KnowledgeInfo through getKnowledgePoint. Both serialize with fastjson defaults and bind the call
 * to the owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.KnowledgeInfo;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;

public class KnowledgeInfoRequest extends BaseRequest {
    public void requestKnowledgeText(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        ApiClient.getService().updateKnowledge(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }

    public void requestKnowledgeInfo(LifecycleOwner owner, SendBase data, ApiCallback<KnowledgeInfo> callback) {
        ApiClient.getService().getKnowledgePoint(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
