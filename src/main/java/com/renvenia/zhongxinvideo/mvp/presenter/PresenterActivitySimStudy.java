/*
 * Fetches a paged list of chapter practice items for a study screen, using the shared base
 * contract's View, Model and Presenter types. getData sends the request and relies on the
 * callback's paged onResponse overload, which hands both the list and the Page to the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityBase;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivitySimStudy;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterActivitySimStudy extends BaseContract.BasePresenter<ContractActivityBase.View<ArrayList<ChapterPractice>>, ContractActivityBase.Model> implements ContractActivityBase.Presenter {


    public PresenterActivitySimStudy(ContractActivityBase.View<ArrayList<ChapterPractice>> mView) {
        super(mView, new ModelActivitySimStudy());
    }

    @Override
    public void getData(SendBase sendBase) {
        mModel.getData(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<ChapterPractice>>(mView) {
            // This two-argument overload does nothing; only the overload that also receives a Page
            // forwards data to the view.
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data) {

            }

            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<ChapterPractice>>> call, ArrayList<ChapterPractice> data, Page page) {
                mView.getDataSuccess(data, page);
            }
        });
    }
}
