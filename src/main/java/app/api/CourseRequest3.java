/*
 * Serves the course-list contract with two calls that share one pattern: serialize the SendBase
 * without default-valued fields, pick the service method, bind it to the owner and subscribe.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.CourseListApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 课程列表
 */
public class CourseRequest3 extends BaseRequest implements CourseListApi {

    @Override
    public void getCourseText(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // Course text comes back as a raw String rather than a parsed bean.
        ApiClient.getService().getCourseText(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void getCourseListByType(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Course>> callback) {
        // Any type filter must already be set in data; the call itself is simply getCourseList.
        ApiClient.getService().getCourseList(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
