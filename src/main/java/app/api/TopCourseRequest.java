/*
 * Loads a short course list from a raw JSONObject filter. The filter is wrapped in a SendBase,
 * serialized with NotWriteDefaultValue and sent to queryCourses, with the call bound to the owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CourseJsonApi;
import base.BaseRequest;

import java.util.ArrayList;

public class TopCourseRequest extends BaseRequest implements CourseJsonApi {
    @Override
    public void loadCourseJson(LifecycleOwner owner, JSONObject jsonObject, ApiCallback<ArrayList<Course>> callback) {
        SendBase data = new SendBase(jsonObject);
        // The page is fixed at page 1 with three items, whatever the caller's filter holds. This
        // is the same page size HomeDataRequest uses for free courses.
        data.setPage(new Page(1, 3));
        ApiClient.getService().queryCourses(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
