/*
 * Provides the teacher-facing course contract: a course list, a teacher list and a category list.
 * Each method serializes SendBase with NotWriteDefaultValue, calls its own service method, binds
 * to the lifecycle owner and subscribes the typed callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CourseApi;
import base.BaseRequest;

import java.util.ArrayList;

/**
 * This implements app.contract.CourseApi, the imported interface, not the app.api.CourseApi class
 * in this package.
 */
public class TeacherCourseApi extends BaseRequest implements CourseApi {
    @Override
    public void getCourseList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Course>> callback) {
        // Courses come from getTeacherCourses, not from the getCourses call that CourseListApi
        // uses.
        ApiClient.getService().getTeacherCourses(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void getTeacherList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> callback) {
        ApiClient.getService().getTeachers(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void getCategoryList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback) {
        // This is the same getCategories call and serialization as QuestionApi.loadCategories, so
        // both return the same shape of list.
        ApiClient.getService().getCategories(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
