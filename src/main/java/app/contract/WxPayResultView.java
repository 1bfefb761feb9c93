package app.contract;

import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.pay.wxpay.WXPayData;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Errors arrive as a message; data and the order are shown separately.
 */
public interface WxPayResultView extends ViewContext<LifecycleState> {
    void startAlipay(String message);

    void startWxPay(WXPayData wxPayData);

    void showOrderInfo(OrderInfo orderInfo);
}
