/*
 * Loads a course list from a fastjson JSONObject of parameters instead of a SendBase request, and
 * passes an ArrayList of Course to the callback.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface CourseJsonApi extends ModelHost {

    void loadCourseJson(LifecycleOwner source, JSONObject params, ApiCallback<ArrayList<Course>> callback);
}
