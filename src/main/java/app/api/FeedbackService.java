/*
 * Loads the feedback list for a SendBase query and hands the typed list to the callback, bound to
 * the owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Freedback;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.GenericApi;

public class FeedbackService extends BaseRequest implements GenericApi<ArrayList<Freedback>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Freedback>> callback) {
        // NotWriteDefaultValue leaves out fields still at default values, such as 0 or false.
        ApiClient.getApi().getFeedbackList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
