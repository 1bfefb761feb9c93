/*
 * Fetches the "attention" list of QAInfo items for the request in send and passes the outcome to
 * the view. A successful list goes to onSuccess, and any failure goes to onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentQAAttention;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentQAAttention extends BaseContract.BasePresenter<ContractFragmentQAAttention.View, ContractFragmentQAAttention.Model> implements ContractFragmentQAAttention.Presenter {

    public PresenterFragmentQAAttention(ContractFragmentQAAttention.View view) {
        super(view, null);
    }

    @Override
    public void loadData(SendBase send) {
        // The lifecycle provider of the view goes to the model with the request, and the view is
        // also handed to ApiCallback, so one view drives both.
        mModel.loadData(mView.getLifecycleProvider(), send, new ApiCallback<ArrayList<QAInfo>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<QAInfo>>> call, ArrayList<QAInfo> response) {
                mView.onSuccess(response);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<QAInfo>>> call, Throwable t) {
                // The base ApiCallback failure handling runs first, and only then is the view told
                // through onFail.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
