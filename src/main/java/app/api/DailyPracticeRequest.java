/*
 * Loads today's exercises: loadGeneric serializes the SendBase with NotWriteDefaultValue, calls
 * queryTodayExercises, binds the call to the owner and hands a list of DailyPractice to the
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

public class DailyPracticeRequest extends BaseRequest implements GenericApi<ArrayList<DailyPractice>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<DailyPractice>> callback) {
        // DailyPracticeRequestAlt sends the same kind of request to queryPastExercises instead.
        ApiClient.getService().queryTodayExercises(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
