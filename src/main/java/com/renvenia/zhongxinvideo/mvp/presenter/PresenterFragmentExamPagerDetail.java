/*
 * Presenter for an exam paper detail screen, backed by its own model instance. It loads a
 * TestAnswer together with paging data, and it adds or removes favourites. Each call passes the
 * view's lifecycle provider and a callback built on the view. None of its callbacks override
 * onFailure, so errors are left to the callback's own handling and the view gets no onFail here.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TestAnswer;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentExamPagerDetail;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentExamPageDetail;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterFragmentExamPagerDetail extends BaseContract.BasePresenter<ContractFragmentExamPagerDetail.View, ContractFragmentExamPagerDetail.Model> implements ContractFragmentExamPagerDetail.Presenter {
    public PresenterFragmentExamPagerDetail(ContractFragmentExamPagerDetail.View view) {
        super(view, new ModelFragmentExamPageDetail());
    }

    @Override
    public void addFavourite(SendBase sendBase) {
        mModel.addFavourite(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String failMessage) {
                // Despite the parameter name, this is the string from a successful reply, and it
                // is passed straight to the view as the success text.
                mView.addFavouriteSuccess(failMessage);
            }
        });
    }

    @Override
    public void removeFavourite(SendBase sendBase) {
        mModel.removeFavourite(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // As with adding, the reply string goes to the view unchanged.
                mView.removeFavouriteSuccess(s);
            }
        });
    }

    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<TestAnswer>(mView) {

            @Override
            protected void onResponse(Call<ApiResponse<TestAnswer>> call, TestAnswer answer, Page page) {
                // The answer reaches the view only together with its Page. The two-argument
                // overload below does nothing.
                mView.onSuccess(answer,page);
            }

            @Override
            protected void onResponse(Call<ApiResponse<TestAnswer>> call, TestAnswer answer) {
            }
        });
    }
}
