/*
 * Presenter for an order list screen that asks its own model for OrderInfo items and passes them
 * to the view. The request uses the view's lifecycle provider. A success hands over the whole list
 * with no paging data. A failure runs the callback's own handling and then the view's onFail.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentOrder;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentOrder;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentOrder extends BaseContract.BasePresenter<ContractFragmentOrder.View,ContractFragmentOrder.Model> implements ContractFragmentOrder.Presenter {

    public PresenterFragmentOrder(ContractFragmentOrder.View view) {
        super(view, new ModelFragmentOrder());
    }


    @Override
    public void loadData(SendBase sendBase) {

        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<OrderInfo>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<OrderInfo>>> call, ArrayList<OrderInfo> orderInfos) {
                // The list goes to the view as received, with no Page attached.
                mView.onSuccess(orderInfos);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<OrderInfo>>> call, Throwable t) {
                // The callback's handling comes first, and the view is told afterwards.
                super.onFailure(call, t);
                mView.onFail(t);
            }
        });
    }
}
