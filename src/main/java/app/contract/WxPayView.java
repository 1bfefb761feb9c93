/*
 * Asynchronous payment requests: the WXPayData that WxPayResultView.startWxPay takes, a payment
 * result as a String, and the OrderInfo. Each takes a LifecycleOwner and a SendBase and answers
 * through ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.pay.wxpay.WXPayData;

import downloadui.ModelHost;

public interface WxPayView extends ModelHost {
    void getWxPayData(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<WXPayData> callback);

    void getPayResult(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

    void getOrderInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderInfo> callback);
}
