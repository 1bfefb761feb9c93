/*
 * Loads the user's questions as an ArrayList of MyQAInfo via queryMyQuestions. The SendBase is
 * serialized without default-valued fields, and the call is bound to the lifecycle owner before
 * the callback is subscribed.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.MyQAInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class MyQaListRequest extends BaseRequest implements GenericApi<ArrayList<MyQAInfo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<MyQAInfo>> callback) {
        ApiClient.getService().queryMyQuestions(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
