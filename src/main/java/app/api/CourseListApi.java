/*
 * Loads a course list for the CourseListView contract. SendBase is serialized with
 * NotWriteDefaultValue, so fields left at 0 or false are omitted, and the request is bound to the
 * caller's lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CourseListView;
import base.BaseRequest;

import java.util.ArrayList;

public class CourseListApi extends BaseRequest implements CourseListView {
    @Override
    public void loadCourses(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Course>> callback) {
        ApiClient.getService().getCourses(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
