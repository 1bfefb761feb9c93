/*
 * Loads a camp's knowledge points as a list: loadGeneric serializes the SendBase with fastjson
 * defaults, calls queryCampKnowledge, binds the call to the owner and delivers an ArrayList of
 * KnowledgePoint.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.KnowledgePoint;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class KnowledgePointRequest2 extends BaseRequest implements GenericApi<ArrayList<KnowledgePoint>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<KnowledgePoint>> callback) {
        ApiClient.getService().queryCampKnowledge(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
