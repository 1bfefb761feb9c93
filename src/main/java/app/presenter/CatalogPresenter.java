/*
 * Maps three SendBase callbacks to three separate list requests on a teacher-course API: one for
 * courses, one for teachers and one for categories. Each request uses the view's request context
 * and passes its list result to a matching view method. The three requests are independent of each
 * other and share no state here.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.TeacherCourseApi;
import app.contract.CategoryView;
import app.contract.CourseApi;
import app.contract.SendBaseDataCallback;
import app.base.BasePresenter2;
import com.zx.zxjy.http.ApiCallback;
import network.ResponseCall;

public class CatalogPresenter extends BasePresenter2<CategoryView, CourseApi> implements SendBaseDataCallback {

    public CatalogPresenter(CategoryView categoryView) {
        super(categoryView, new TeacherCourseApi());
    }

    @Override
    public void onSendBaseDataLoaded(SendBase sendBase) {
        // Only the course request reports failures to the view itself, after the base handling
        // runs.
        model.getCourseList(viewContext.getRequestContext(), sendBase, new ApiCallback<ArrayList<Course>>(viewContext) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<Course>>> call, Throwable t) {
                super.handleFailure(call, t);
                CatalogPresenter.this.viewContext.showError(t);
            }

            // This is left empty because the course list is shown from onDataSuccess, the override
            // that also carries the Page used for paging.
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data, Page page) {
                CatalogPresenter.this.viewContext.showCoursePage(data, page);
            }
        });
    }

    @Override
    public void onSendBaseDataError(SendBase sendBase) {
        // The teacher list request has no failure override, so errors go only through the base
        // ApiCallback handling.
        model.getTeacherList(viewContext.getRequestContext(), sendBase, new ApiCallback<ArrayList<TeacherInfo>>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> call, ArrayList<TeacherInfo> data) {
                CatalogPresenter.this.viewContext.showTeachers(data);
            }
        });
    }

    @Override
    public void onSendBaseDataFinished(SendBase sendBase) {
        // Categories are forwarded to showCategories as received, without any checks.
        model.getCategoryList(viewContext.getRequestContext(), sendBase, new ApiCallback<ArrayList<Category>>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
                CatalogPresenter.this.viewContext.showCategories(data);
            }
        });
    }
}
