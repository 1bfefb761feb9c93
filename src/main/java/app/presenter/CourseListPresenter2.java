/*
 * Serves a home screen view with three separate loads, for courses, categories and banners, each
 * driven by its own SendBase through a CourseCategoryBannerRequest. They share only the view and
 * the api, so they can be called in any order and their replies arrive separately. Courses come
 * back paged; categories and banners come back as plain lists.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.HomeDataView;
import app.contract.CourseListModel;
import app.contract.CourseListContract;

import app.api.CourseCategoryBannerRequest;

import java.util.ArrayList;

public class CourseListPresenter2 extends BasePresenter2<HomeDataView, CourseListModel> implements CourseListContract {

    public CourseListPresenter2(HomeDataView view) {
        super(view, new CourseCategoryBannerRequest());
    }

    @Override
    public void loadCourseList(SendBase sendBase) {
        api.requestCourseList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<Course>>(view) {
            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data, Page page) {
                view.onCoursesLoaded(data, page);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> data) {
            }
        });
    }

    @Override
    public void loadCategories(SendBase sendBase) {
        api.requestCategoryList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<Category>>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
                view.onCategoriesLoaded(data);
            }
        });
    }

    @Override
    public void loadBanners(SendBase sendBase) {
        api.requestBannerList(view.getRequestOwner(), sendBase, new ApiCallback<ArrayList<BannerAD>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, Throwable e) {
                // super runs first, so whatever ApiCallback does on failure still happens. The
                // Throwable is then also shown, so a failed banner load reaches the view; the
                // course and category loads add no such step.
                super.handleFailure(call, e);
                view.showError(e);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<BannerAD>>> call, ArrayList<BannerAD> data) {
                view.onBannersLoaded(data);
            }
        });
    }

}
