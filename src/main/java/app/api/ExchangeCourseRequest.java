/*
 * Loads exchangeable courses through getExchangeCourses, serializing without default-valued
 * fields.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class ExchangeCourseRequest extends BaseRequest implements GenericApi<ArrayList<ExchangeCourse>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ExchangeCourse>> callback) {
        // The loading flag is switched off on the callback before the call is subscribed, as in
        // CourseRequest.
        callback.setLoadingEnabled(false);
        ApiClient.getService()
                .getExchangeCourses(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
