/*
 * Generic presenter that asks a supplied model for data of type T and hands the result to a view
 * whose item type matches. The view's lifecycle provider goes with the request, and the view is
 * also given to the callback. Only responses that carry a Page, and failures, reach the view.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterFragmentBase<T,M extends ContractFragmentBase.Model> extends BaseContract.BasePresenter<ContractFragmentBase.View<T> , M> implements ContractFragmentBase.Presenter {

    public PresenterFragmentBase(ContractFragmentBase.View<T> view, M m) {
        super(view, m);
    }

    @Override
    public void loadData(SendBase sendBase) {
        // Only the overload that carries a Page forwards to onSuccess. The two-argument overload
        // below is left empty, so a response arriving through it updates nothing.
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<T>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<T>> call, T t, Page page) {
                mView.onSuccess(t,page);
            }
            @Override
            protected void onResponse(Call<ApiResponse<T>> call, T t) {
            }

            @Override
            protected void onFailure(Call<ApiResponse<T>> call, Throwable t) {
                // The callback's own failure handling runs before the view is told of the error.
                super.onFailure(call, t);
                mView.onFail(t);
            }

        });
    }
}
