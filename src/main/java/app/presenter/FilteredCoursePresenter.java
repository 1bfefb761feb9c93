/*
 * Sends a filter, given as a JSON object, to a top-course request and shows the matching course
 * list.
 */
package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.TopCourseRequest;
import app.contract.CourseJsonApi;
import app.contract.CourseView2;
import app.contract.JsonResultView2;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class FilteredCoursePresenter extends BasePresenter2<CourseView2, CourseJsonApi> implements JsonResultView2 {

    public FilteredCoursePresenter(CourseView2 view) {
        super(view, new TopCourseRequest());
    }

    @Override
    public void onJsonResult(JSONObject data) {
        // The JSON object is passed directly as the request parameter, without a SendBase wrapper.
        model.loadCourseJson(viewContext.getRequestContext(), data, new ApiCallback<ArrayList<Course>>(viewContext) {
            // Inside onData, the name data refers to the course list from the response, which
            // shadows the JSON parameter of the enclosing method.
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
                FilteredCoursePresenter.this.viewContext.showCourseList(data);
            }
        });
    }
}
