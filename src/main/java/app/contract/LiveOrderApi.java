/*
 * Asynchronous source for the live-order flow: live info and config, coupons, order details,
 * reward orders and payment data. Payment parameters arrive as a WXPayData bean. No call returns a
 * value itself; each hands its result to its ApiCallback, scoped by a LifecycleOwner.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.pay.wxpay.WXPayData;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface LiveOrderApi extends ModelHost {

    /**
     * Answers with a Boolean.
     */
    void checkPaymentFlag(LifecycleOwner source, SendBase request, ApiCallback<Boolean> callback);

    /**
     * Takes the SendBase request before the LifecycleOwner, unlike every other method in this
     * interface.
     */
    void loadCouponList(SendBase request, LifecycleOwner source, ApiCallback<ArrayList<Coupon>> callback);

    void loadLiveConfig(LifecycleOwner source, SendBase request, ApiCallback<LiveVideoConfig> callback);

    void loadLiveInfo(LifecycleOwner source, SendBase request, ApiCallback<LiveInfo> callback);

    void loadOrderDetail(LifecycleOwner source, SendBase request, ApiCallback<OrderInfo> callback);

    /**
     * Pay info, pay result, pay status and reward info all come back as plain Strings;
     * loadRewardOrder is the only reward call that returns a typed bean.
     */
    void loadPayInfo(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadPayResult(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadPayStatus(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadRewardInfo(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadRewardOrder(LifecycleOwner source, SendBase request, ApiCallback<LiveRewardOrder> callback);

    void loadWxPayParams(LifecycleOwner source, SendBase request, ApiCallback<WXPayData> callback);
}
