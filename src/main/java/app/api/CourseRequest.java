package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

/**
 * Loads the course list through getCourses, omitting fields still at type defaults from the JSON.
 */
public class CourseRequest extends BaseRequest implements GenericApi<ArrayList<Course>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<Course>> callback) {
        // Clears the callback's loading-enabled flag before subscribing. The other list requests
        // shown leave this flag as it is.
        callback.setLoadingEnabled(false);
        ApiClient.getService()
                .getCourses(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
