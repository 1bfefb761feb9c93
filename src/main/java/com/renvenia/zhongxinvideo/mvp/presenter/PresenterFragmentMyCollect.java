/*
 * Presenter for a favourites list screen. It asks its own model for a list of Collect items and
 * passes the whole list, unpaged, to the view. The request carries the view's lifecycle provider.
 * Failures go through the callback's own handling before the view's onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Collect;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyCollect;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyCollect;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentMyCollect extends BaseContract.BasePresenter<ContractFragmentMyCollect.View,ContractFragmentMyCollect.Model> implements ContractFragmentMyCollect.Presenter {

    public PresenterFragmentMyCollect(ContractFragmentMyCollect.View view) {
        super(view, new ModelFragmentMyCollect());
    }


    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<Collect>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Collect>>> call, ArrayList<Collect> collects) {
                // The list is handed over as received; the view gets no paging data.
                mView.onSuccess(collects);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<Collect>>> call, Throwable t) {
                // Base handling comes first, so the view reacts after it.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
