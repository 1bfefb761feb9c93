/*
 * Presenter for a learning-history screen that loads a list of StudyRecord from its own model and
 * hands it to the view. The request uses the view's lifecycle provider. A success passes the whole
 * list without paging data. A failure runs the callback's handling first and then the view's
 * onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyLearnHistory;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyLearnHistory;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentMyLearnHistory extends BaseContract.BasePresenter<ContractFragmentMyLearnHistory.View,ContractFragmentMyLearnHistory.Model> implements ContractFragmentMyLearnHistory.Presenter {

    public PresenterFragmentMyLearnHistory(ContractFragmentMyLearnHistory.View view) {
        super(view, new ModelFragmentMyLearnHistory());
    }

    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<StudyRecord>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<StudyRecord>>> call, ArrayList<StudyRecord> studyRecords) {
                // No filtering or ordering is done here; the view receives the records in the
                // order they arrived.
                mView.onSuccess(studyRecords);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<StudyRecord>>> call, Throwable t) {
                // Errors pass through the callback's own handling before the view sees them.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
