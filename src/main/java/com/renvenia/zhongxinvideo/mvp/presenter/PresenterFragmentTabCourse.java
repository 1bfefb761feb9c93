/*
 * Presenter for the course tab, backed by ModelFragmentTabCourse. It issues three separate
 * requests with one SendBase each: course categories, a teacher list and a paged course list. Each
 * one forwards its typed result to the matching view method. Only the course list also reports
 * errors to the view through onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TeacherInfo;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabCourse;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentTabCourse;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentTabCourse extends BaseContract.BasePresenter<ContractFragmentTabCourse.View, ContractFragmentTabCourse.Model> implements ContractFragmentTabCourse.Presenter {

    public PresenterFragmentTabCourse(ContractFragmentTabCourse.View view) {
        // The model is created once in the constructor and reused by all three requests.
        super(view, new ModelFragmentTabCourse());
    }

    @Override
    public void getCourseCategory(SendBase base) {
        // The category list is forwarded as returned, and a failure gets only the base ApiCallback
        // handling.
        mModel.getCourseCategory(mView.getLifecycleProvider(), base, new ApiCallback<ArrayList<Category>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> response) {
                mView.getCourseCategory(response);
            }
        });
    }

    @Override
    public void getTeacherList(SendBase base) {
        // Like getCourseCategory, this has no onFailure override, so errors do not reach onFail on
        // the view.
        mModel.getTeacherList(mView.getLifecycleProvider(), base, new ApiCallback<ArrayList<TeacherInfo>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<TeacherInfo>>> call, ArrayList<TeacherInfo> response) {
                mView.getTeacherList(response);
            }
        });

    }

    @Override
    public void loadData(SendBase base) {
        // The course list is paged, so the view receives the list together with its Page.
        mModel.loadData(mView.getLifecycleProvider(), base, new ApiCallback<ArrayList<Course>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> response) {

            }

            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> response, Page page) {
                mView.loadData(response,page);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<Course>>> call, Throwable t) {
                // Base handling runs before onFail, so the view can react to a failed page load.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }

}
