/*
 * Loads knowledge points through getKnowledgePoints and delivers them to the callback after
 * binding to the owner. fastjson's default output omits nulls but keeps zero and false values.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.KnowledgePoint;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class KnowledgePointRequest extends BaseRequest implements GenericApi<ArrayList<KnowledgePoint>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<KnowledgePoint>> callback) {
        ApiClient.getService()
                .getKnowledgePoints(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
