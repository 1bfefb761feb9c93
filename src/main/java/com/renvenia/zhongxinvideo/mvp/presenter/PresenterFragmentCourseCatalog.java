/*
 * Presenter for a course catalog screen; it builds its own catalog model and turns three model
 * calls into view updates. Each request carries the view's lifecycle provider and a callback built
 * on the view. Loading yields one Course, or an error through onFail. Adding or removing a
 * favourite reports a fixed message to the view, and the server's string reply is not used.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentCourseCatalog;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentCourseCatalog;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterFragmentCourseCatalog extends BaseContract.BasePresenter<ContractFragmentCourseCatalog.View,ContractFragmentCourseCatalog.Model> implements ContractFragmentCourseCatalog.Presenter {

    public PresenterFragmentCourseCatalog(ContractFragmentCourseCatalog.View view) {
        super(view, new ModelFragmentCourseCatalog());
    }

    @Override
    public void loadData(SendBase sendBase) {
        // Unpaged response: the whole Course goes to the view without a Page.
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<Course>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<Course>> call, Course course) {
                mView.onSuccess(course);
            }

            @Override
            protected void onFailure(Call<ApiResponse<Course>> call, Throwable t) {
                // Base failure handling runs first, then the view. Only loadData forwards errors;
                // the collect calls leave failures to the callback alone.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }

    @Override
    public void addCollect(SendBase sendBase) {
        mModel.addCollect(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // The returned string s is not shown; the view gets the same fixed text on every
                // success.
                mView.addCollect("收藏成功");
            }
        });
    }

    @Override
    public void cancelCollect(SendBase sendBase) {
        mModel.cancelCollect(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // Same pattern as adding: a fixed message replaces the reply string.
                mView.cancelCollect("已取消收藏");
            }
        });
    }
}
