/*
 * Activity-bound payment callbacks: a String to start Alipay, a WXPayData to start Wx pay, and the
 * OrderInfo.
 */
package app.contract;

import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.pay.wxpay.WXPayData;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface WxPayResultView extends ViewContext<ActivityEvent> {
    void startAlipay(String message);

    void startWxPay(WXPayData wxPayData);

    void showOrderInfo(OrderInfo orderInfo);
}
