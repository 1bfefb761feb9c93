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
    public void getCourseText(LifecycleOwner owner, SendBase _data, ApiCallback<String> _response) {
        // The course text comes back as a raw string. Unset numeric and boolean fields are not
        // sent.
        ApiClient.getService().getCourseText(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    @Override
    public void getCourseListByType(LifecycleOwner owner, SendBase _data, ApiCallback<ArrayList<Course>> _response) {
        // Uses the same body rules as getCourseText. The result is parsed as a list of Course.
        ApiClient.getService().getCourseList(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }
}
