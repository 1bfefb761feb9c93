/*
 * Loads the user's own question list as MyQAInfo items for the request in send, then reports to
 * the view. A successful list goes to onSuccess, and a failure goes to onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.MyQAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentQAMy;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentQAMy extends BaseContract.BasePresenter<ContractFragmentQAMy.View, ContractFragmentQAMy.Model> implements ContractFragmentQAMy.Presenter {

    public PresenterFragmentQAMy(ContractFragmentQAMy.View view) {
        super(view, null);
    }

    @Override
    public void loadData(SendBase send) {
        // The call has the same shape as the other QA presenters but a different element type,
        // MyQAInfo.
        mModel.loadData(mView.getLifecycleProvider(), send, new ApiCallback<ArrayList<MyQAInfo>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<MyQAInfo>>> call, ArrayList<MyQAInfo> response) {
                mView.onSuccess(response);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<MyQAInfo>>> call, Throwable t) {
                // The inherited onFailure handling is kept before the view's own error callback.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
