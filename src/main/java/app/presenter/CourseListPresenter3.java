/*
 * Loads four lists for the home screen through a CourseTeacherRequest model and pushes each result
 * to the HomeBannerView: banners, courses, categories and teachers. Every request is tagged with
 * view.getRequestTag() and answered by an ApiCallback bound to the view. Banners and courses are
 * paged. Their callbacks forward the data and its Page in onDataSuccess, leave onData empty, and
 * report failures to the view after the base handling. Categories and teachers only override
 * onData, so their failures get the base handling alone.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.CourseTeacherRequest;
import app.base.BasePresenter2;
import app.contract.HomeBannerView;
import app.contract.HomeCourseView;
import app.contract.SendBaseFlowView;
import network.ResponseCall;

import java.util.ArrayList;

public class CourseListPresenter3
        extends BasePresenter2<HomeBannerView, HomeCourseView>
        implements SendBaseFlowView {

    public CourseListPresenter3(HomeBannerView view) {
        // The model is created here, once per presenter, and is reached later through the
        // inherited model field.
        super(view, new CourseTeacherRequest());
    }

    @Override
    public void loadBanners(SendBase baseField) {
        model.requestBanners(view.getRequestTag(),baseField, new ApiCallback<ArrayList<BannerAD>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, Throwable error) {
                // super runs first so the base failure handling is kept, and the view's showError
                // is added on top rather than replacing it.
                super.handleFailure(call, error);
                view.showError(error);
            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> data, Page page) {
                view.onBannersLoaded(data,page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> data) {

            }
        });
    }

    @Override
    public void loadCourses(SendBase baseField) {
        model.requestCourses(view.getRequestTag(),baseField, new ApiCallback<ArrayList<Course>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<Course>>> call, Throwable error) {
                super.handleFailure(call, error);
                // Same order as for banners: base handling first, then the view's showError.
                view.showError(error);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data, Page page) {
                view.onCoursesLoaded(data, page);
            }
        });
    }

    @Override
    public void loadCategories(SendBase baseField) {
        model.requestCategories(view.getRequestTag(),baseField, new ApiCallback<ArrayList<Category>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
                view.onCategoriesLoaded(data);
            }
        });
    }

    @Override
    public void loadTeachers(SendBase baseField) {
        model.requestTeachers(view.getRequestTag(),baseField, new ApiCallback<ArrayList<TeacherInfo>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<TeacherInfo>>> call, ArrayList<TeacherInfo> data) {
                view.onTeachersLoaded(data);
            }
        });
    }
}
