/*
 * Loads Q&A entries as ArrayList<QAInfo> through getQaInfoList. SendBase is serialized with
 * NotWriteDefaultValue, so zero and false fields are omitted, and the result goes to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class QaInfoApi extends BaseRequest implements GenericApi<ArrayList<QAInfo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<QAInfo>> callback) {
        ApiClient.getService().getQaInfoList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
