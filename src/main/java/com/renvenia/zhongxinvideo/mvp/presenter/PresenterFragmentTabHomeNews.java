/*
 * Loads paged NewsInfo items through ModelFragmentTabHomeNews for the request in send. It passes
 * the list and its Page to the view, or reports the failure through onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.NewsInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentTabHomeNews;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentTabHomeNews;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentTabHomeNews extends BaseContract.BasePresenter<ContractFragmentTabHomeNews.View, ContractFragmentTabHomeNews.Model> implements ContractFragmentTabHomeNews.Presenter {

    public PresenterFragmentTabHomeNews(ContractFragmentTabHomeNews.View view) {
        // The model is created here and held by the base presenter.
        super(view,new ModelFragmentTabHomeNews());
    }

    @Override
    public void loadData(SendBase send) {
        // The ApiCallback here is created without the view argument that most other presenters in
        // this package pass in.
        mModel.loadData(mView.getLifecycleProvider(), send, new ApiCallback<ArrayList<NewsInfo>>() {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<NewsInfo>>> call, ArrayList<NewsInfo> response) {

            }

            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<NewsInfo>>> call, ArrayList<NewsInfo> response, Page page) {
                mView.onSuccess(response,page);

            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<NewsInfo>>> call, Throwable t) {
                // The base failure step runs first, and then onFail tells the view the request
                // failed.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
