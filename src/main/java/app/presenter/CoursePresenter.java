/*
 * Drives a CourseView4 with two calls on a CourseRequest3. getNoteList loads a course list by type
 * and shows it. deleteNote fetches a text and hands the reply back with the caller's index. The
 * method names come from the SendBaseResultCallback contract; the requests actually made are the
 * ones named on api.
 */
package app.presenter;

import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.CourseListApi;
import app.contract.CourseView4;
import app.contract.SendBaseResultCallback;

import app.api.CourseRequest3;

import java.util.ArrayList;

public class CoursePresenter extends BasePresenter2<CourseView4, CourseListApi> implements SendBaseResultCallback {

    public CoursePresenter(CourseView4 view) {
        super(view, new CourseRequest3());
    }

    @Override
    public void getNoteList(SendBase sendBase) {
        api.getCourseListByType(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<Course>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<Course>>> call, Throwable e) {
                // super runs first, so whatever ApiCallback does on failure still happens;
                // showError then lets the view react to a failed course list load.
                super.handleFailure(call, e);
                view.showError(e);
            }
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
                view.showCourses(data);
            }
        });
    }

    @Override
    public void deleteNote(SendBase sendBase, int index) {
        // index is not sent with the request. It is kept by the callback and returned with the text
        // so the view can match the reply to the code that asked.
        api.getCourseText(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.onDeleteSuccess(data, index);
            }
        });
    }
}
