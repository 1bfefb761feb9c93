/*
 * Loads Q&A entries as ArrayList<QAInfo> through getQaList. It uses default fastjson
 * serialization, so unlike QaInfoApi, zero and false fields are still sent.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class QaListApi extends BaseRequest implements GenericApi<ArrayList<QAInfo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<QAInfo>> callback) {
        ApiClient.getService().getQaList(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
