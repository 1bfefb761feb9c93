/*
 * Loads a question list as an ArrayList of QAInfo via queryQuestionList. The SendBase is
 * serialized without default-valued fields, the call is bound to the lifecycle owner, and the
 * callback receives the list.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.QAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class QaListRequest extends BaseRequest implements GenericApi<ArrayList<QAInfo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<QAInfo>> callback) {
        ApiClient.getService().queryQuestionList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
