/*
 * Starts payment flows for a WxPayResultView through a PayRequest built in the constructor.
 * loadPayCode fetches a string that the view passes to startAlipay, loadWxPayData fetches
 * WXPayData for startWxPay, and loadOrder fetches the order's info to show. The three calls are
 * independent: each reply goes to one view method, and failures are left to ApiCallback.
 */
package app.presenter;

import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;
import com.zx.zxjy.pay.wxpay.WXPayData;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.WxPayResultView;
import app.contract.WxPayView;
import app.contract.SendBaseTaskView;

import app.api.PayRequest;

public class PayPresenter2 extends BasePresenter2<WxPayResultView, WxPayView> implements SendBaseTaskView {

    public PayPresenter2(WxPayResultView view) {
        super(view, new PayRequest());
    }

    @Override
    public void loadPayCode(SendBase sendBase) {
        api.getPayResult(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                // The string from getPayResult is handed over untouched; any parsing is up to
                // startAlipay.
                view.startAlipay(data);
            }
        });
    }

    @Override
    public void loadWxPayData(SendBase sendBase) {
        api.getWxPayData(view.getRequestOwner(), sendBase, new ApiCallback<WXPayData>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<WXPayData>> call, WXPayData data) {
                view.startWxPay(data);
            }
        });
    }

    @Override
    public void loadOrder(SendBase sendBase) {
        api.getOrderInfo(view.getRequestOwner(), sendBase, new ApiCallback<OrderInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<OrderInfo>> call, OrderInfo data) {
                view.showOrderInfo(data);
            }
        });
    }
}
