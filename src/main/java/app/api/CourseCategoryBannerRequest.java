/*
 * Supplies a course list screen with three independent loads: combo courses, combo course
 * categories and banner ads. Each follows the same pattern: it turns off the callback's loading
 * flag, serializes the SendBase, calls the service and binds the call to the owner. The methods
 * share no state, so they can be called in any order.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CourseListModel;
import base.BaseRequest;

import java.util.ArrayList;

public class CourseCategoryBannerRequest extends BaseRequest implements CourseListModel {

    @Override
    public void requestCourseList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Course>> callback) {
        // The flag is set before execute, so the setting is already in place when the callback
        // starts receiving events from the request.
        callback.setLoadingEnabled(false);
        // NotWriteDefaultValue leaves out fields still at their default, such as 0 or false, so
        // they do not appear in the request body at all.
        ApiClient.getService().queryComboCourses(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestCategoryList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Category>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryComboCourseCategories(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestBannerList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<BannerAD>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryBannerAdsCall(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
