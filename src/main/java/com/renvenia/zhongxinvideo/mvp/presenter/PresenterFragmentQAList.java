/*
 * Fetches a list of QAInfo items for the request in send and reports to the view. A successful
 * list goes to onSuccess, and an error goes to onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentQAList;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentQAList extends BaseContract.BasePresenter<ContractFragmentQAList.View, ContractFragmentQAList.Model> implements ContractFragmentQAList.Presenter {

    public PresenterFragmentQAList(ContractFragmentQAList.View view) {
        super(view, null);
    }

    @Override
    public void loadData(SendBase send) {
        // The model does the request, and the anonymous ApiCallback only converts its result into
        // a view call.
        mModel.loadData(mView.getLifecycleProvider(), send, new ApiCallback<ArrayList<QAInfo>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<QAInfo>>> call, ArrayList<QAInfo> response) {
                mView.onSuccess(response);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<QAInfo>>> call, Throwable t) {
                // The superclass failure step is kept ahead of onFail, so the shared handling in
                // ApiCallback is not skipped.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
