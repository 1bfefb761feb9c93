/*
 * Loads the subject tree and gives the view a flat list of the second-level subjects. A loading
 * indicator is shown before the request is sent. On success, the top-level entries are discarded
 * and their children are concatenated in order.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivitySubject;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivitySubject;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterActivitySubject extends BaseContract.BasePresenter<ContractActivitySubject.View, ContractActivitySubject.Model> implements ContractActivitySubject.Presenter {
    public PresenterActivitySubject(ContractActivitySubject.View mView) {
        super(mView, new ModelActivitySubject());
    }

    @Override
    public void getSubjects(JSONObject object) {
        mView.showLoading();
        mModel.getSubjects(mView.getLifecycleProvider(), object, new ApiCallback<ArrayList<Subject>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Subject>>> call, ArrayList<Subject> data) {
                // For example, two top-level subjects with 3 and 2 children yield a list of 5,
                // with the first group's children first; the parents themselves are not included.
                ArrayList<com.renvenia.zhongxinvideo.bean.Subject> subjects = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    subjects.addAll(data.get(i).getChildren());
                }
                mView.onSuccess(subjects);
            }
        });
    }
}
