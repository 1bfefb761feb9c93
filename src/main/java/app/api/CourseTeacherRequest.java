/*
 * Feeds a home course screen with four list loads: courses, teachers, course categories and banner
 * ads. Each is sent as JSON built from a SendBase and bound to the owner's lifecycle. The four
 * methods share no state, so a caller can run them in any order or together, and each one disables
 * the callback's loading flag first.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.HomeCourseView;
import base.BaseRequest;

import java.util.ArrayList;

public class CourseTeacherRequest extends BaseRequest implements HomeCourseView {
    @Override
    public void requestCourses(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Course>> callback) {
        // setLoadingEnabled must run before execute, so the callback already carries the setting
        // when the request starts.
        callback.setLoadingEnabled(false);
        // NotWriteDefaultValue drops fields still at 0 or false, so an unset paging or filter
        // value is sent as absent rather than as zero.
        ApiClient.getService().queryCourses(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestTeachers(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<TeacherInfo>> callback) {
        callback.setLoadingEnabled(false);
        // Teachers come from the same queryTeachers call that LiveRequest3.loadTeachers uses.
        ApiClient.getService().queryTeachers(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestCategories(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Category>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryCourseCategories(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestBanners(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<BannerAD>> callback) {
        callback.setLoadingEnabled(false);
        // CourseCategoryBannerRequest and CampBannerRequest send their banner requests to this
        // same queryBannerAdsCall.
        ApiClient.getService().queryBannerAdsCall(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
