/*
 * Loads a list of Course items for the home course tab through ModelFragmentTabHomeCourse. The
 * request is a fastjson JSONObject rather than a SendBase, and a successful list is passed to
 * onSuccess on the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabHomeCourse;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentTabHomeCourse;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentTabHomeCourse extends BaseContract.BasePresenter<ContractFragmentTabHomeCourse.View, ContractFragmentTabHomeCourse.Model> implements ContractFragmentTabHomeCourse.Presenter {

    public PresenterFragmentTabHomeCourse(ContractFragmentTabHomeCourse.View view) {
        // The model is constructed here and kept by the base presenter.
        super(view, new ModelFragmentTabHomeCourse());
    }

    @Override
    public void loadData(JSONObject param) {
        // The param object goes to the model as given. Without an onFailure override, errors get
        // only the base ApiCallback handling and never reach the view.
        mModel.loadData(mView.getLifecycleProvider(), param, new ApiCallback<ArrayList<Course>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Course>>> call, ArrayList<Course> response) {
                mView.onSuccess(response);
            }
        });
    }
}
