/*
 * Loads past exercises: loadGeneric serializes the SendBase with NotWriteDefaultValue, calls
 * queryPastExercises, binds the call to the owner and hands a list of DailyPractice to the
 * callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.DailyPractice;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class DailyPracticeRequestAlt extends BaseRequest implements GenericApi<ArrayList<DailyPractice>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<DailyPractice>> callback) {
        // Only the endpoint differs from DailyPracticeRequest; the request body handling and the
        // result type are the same.
        ApiClient.getService().queryPastExercises(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
