/*
 * Requests a course list for a SendBase through a course-list API and hands the result to the
 * view.
 */
package app.presenter;

import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.CourseListApi;
import app.contract.CourseListView;
import app.contract.CourseView;
import app.contract.SendBaseSingleView;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class CourseListPresenter extends BasePresenter2<CourseView, CourseListView> implements SendBaseSingleView {

    @Override
    public void loadCourses(SendBase sendBase) {
        // The callback has no view argument and overrides no failure handler, so errors are left
        // to ApiCallback's defaults.
        model.loadCourses(viewContext.getRequestContext(), sendBase, new ApiCallback<ArrayList<Course>>() {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
                CourseListPresenter.this.viewContext.showCourses(data);
            }
        });
    }

    /**
     * The constructor fixes the API to a new CourseListApi.
     */
    public CourseListPresenter(CourseView courseView) {
        super(courseView, new CourseListApi());
    }
}
