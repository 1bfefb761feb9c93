/*
 * Presenter for the exercise tab, backed by ModelFragmentTabExercise. It makes two independent
 * requests: a list of Subject categories and an ExerciseStatistics object. Each is forwarded to a
 * view method of the same name. Neither overrides onFailure, so errors get only the base
 * ApiCallback handling.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.ExerciseStatistics;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabExercise;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentTabExercise;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentTabExercise extends BaseContract.BasePresenter<ContractFragmentTabExercise.View, ContractFragmentTabExercise.Model> implements ContractFragmentTabExercise.Presenter {

    public PresenterFragmentTabExercise(ContractFragmentTabExercise.View view) {
        // The model is built here and kept by the base presenter for both requests.
        super(view, new ModelFragmentTabExercise());
    }

    @Override
    public void getCategroy(SendBase base) {
        // The view is passed into the ApiCallback here, and the Subject list goes to getCategroy
        // on the view.
        mModel.getCategroy(mView.getLifecycleProvider(), base, new ApiCallback<ArrayList<Subject>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Subject>>> call, ArrayList<Subject> response) {
                mView.getCategroy(response);
            }
        });
    }

    @Override
    public void getExerciseStatistics(SendBase base) {
        // Unlike getCategroy, this ApiCallback is created without the view. Only the statistics
        // object itself is forwarded.
        mModel.getExerciseStatistics(mView.getLifecycleProvider(), base, new ApiCallback<ExerciseStatistics>() {
            @Override
            protected void onResponse(Call<ApiResponse<ExerciseStatistics>> call, ExerciseStatistics response) {
                mView.getExerciseStatistics(response);
            }
        });

    }

}
