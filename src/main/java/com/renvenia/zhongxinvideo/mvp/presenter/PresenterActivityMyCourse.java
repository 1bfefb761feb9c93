/*
 * Connects the course-list view to ModelActivityMyCourse. loadData hands the model the view's
 * lifecycle provider, the request and an ApiCallback built with the view. On success the course
 * list goes to the view's loadData. On failure the base callback's handling runs before the view's
 * onFail. Each call makes a new request with a new callback.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityMyCourse;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityMyCourse;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterActivityMyCourse extends BaseContract.BasePresenter<ContractActivityMyCourse.View, ContractActivityMyCourse.Model> implements ContractActivityMyCourse.Presenter {

    public PresenterActivityMyCourse(ContractActivityMyCourse.View view) {
        // Each presenter creates and owns its own model instance.
        super(view, new ModelActivityMyCourse());
    }

    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(
                mView.getLifecycleProvider(),
                sendBase,
                new ApiCallback<ArrayList<Course>>(mView) {
                    @Override
                    protected void onResponse(Call<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> response) {
                        mView.loadData(response);
                    }

                    @Override
                    protected void onFailure(Call<ApiResponse<ArrayList<Course>>> call, Throwable throwable) {
                        // The base handling runs first, then the view receives the same throwable.
                        super.onFailure(call, throwable);
                        mView.onFail(throwable);
                    }
                });
    }
}
