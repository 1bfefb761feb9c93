/*
 * Sends payment-related requests for a pay screen and hands each parsed result back to its view.
 * Every method follows the same path: the model gets the view's lifecycle provider, the request
 * body and an ApiCallback built around the view. The callback's onResponse then passes the typed
 * payload to the view method of the same name. The presenter keeps no state of its own beyond the
 * view and model held by the base class.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityPay;
import com.renvenia.zhongxinvideo.mvp.model.ModelActivityPay;
import com.renvenia.zhongxinvideo.pay.wxpay.WXPayData;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

public class PresenterActivityPay extends BaseContract.BasePresenter<ContractActivityPay.View, ContractActivityPay.Model> implements ContractActivityPay.Presenter {
    public PresenterActivityPay(ContractActivityPay.View mView) {
        super(mView, new ModelActivityPay());
    }

    @Override
    public void getAliPay(SendBase sendBase) {
        // The Alipay reply is typed as a plain String and reaches the view unchanged, while the
        // WeChat reply below is parsed into WXPayData.
        mModel.getAliPay(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String data) {
                mView.getAliPay(data);
            }
        });
    }

    @Override
    public void getWXPay(SendBase sendBase) {
        mModel.getWXPay(mView.getLifecycleProvider(), sendBase, new ApiCallback<WXPayData>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<WXPayData>> call, WXPayData data) {
                mView.getWXPay(data);
            }
        });
    }

    @Override
    public void getOrderInfo(SendBase sendBase) {
        mModel.getOrderInfo(mView.getLifecycleProvider(), sendBase, new ApiCallback<OrderInfo>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<OrderInfo>> call, OrderInfo data) {
                mView.getOrderInfo(data);
            }
        });
    }
}
