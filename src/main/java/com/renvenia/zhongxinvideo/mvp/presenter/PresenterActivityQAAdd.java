/*
 * Drives a screen for posting a question: it loads the category list, uploads an image from a
 * local path and submits the finished post. Each of these is one request whose result goes back to
 * the view. The three calls are independent inside the presenter, so any ordering between
 * uploading and committing is left to the view. The view receives the upload result as a String
 * and can include it in the later commit.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Category;
import com.renvenia.zhongxinvideo.bean.MyQAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityQAAdd;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityQAAdd;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterActivityQAAdd extends BaseContract.BasePresenter<ContractActivityQAAdd.View, ContractActivityQAAdd.Model> implements ContractActivityQAAdd.Presenter {

    public PresenterActivityQAAdd(ContractActivityQAAdd.View mView) {
        super(mView, new ModelActivityQAAdd());
    }

    /**
     * 获取分类
     */
    @Override
    public void getCategorySuccess(SendBase sendBase) {
        mModel.getCategory(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<Category>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<Category>>> call, ArrayList<Category> data) {
                mView.getCategorySuccess(data);
            }
        });
    }

    @Override
    public void commit(SendBase sendBase) {
        mModel.commit(mView.getLifecycleProvider(), sendBase, new ApiCallback<MyQAInfo>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<MyQAInfo>> call, MyQAInfo data) {
                // The returned MyQAInfo is ignored; the view only receives the fixed text meaning
                // "sent".
                mView.commitSuccess("已发送");
            }
        });
    }

    @Override
    public void uploadIcon(String path) {
        mModel.uploadIcon(mView.getLifecycleProvider(), path, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                mView.uploadIconSuccess(data);
            }
        });
    }
}
