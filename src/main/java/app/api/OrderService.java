/*
 * Groups payment, order, coupon and live-room requests. Each method serializes its SendBase with
 * NotWriteDefaultValue, which drops fields at default values, calls the shared API client, binds
 * the call to the owner's lifecycle and passes the typed reply to the callback. Four calls (coupon
 * list, payment flag, live info and live config) turn off the callback's loading flag before
 * subscribing. Apart from that, the methods share no state and need no call order.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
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

import base.BaseRequest;
import app.contract.LiveOrderApi;

public class OrderService extends BaseRequest implements LiveOrderApi {

    @Override
    public void loadPayInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Returns the pay information as a raw string for the caller to parse.
        ApiClient.getApi().getPayInfo(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadPayResult(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Returns the pay result as a raw string for the caller to parse.
        ApiClient.getApi().getPayResult(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadCouponList(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<Coupon>> callback) {
        // Set before subscribe so the coupon list loads with the flag already off.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().getCouponList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadPayStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Posts to the same coupon-claim path as CouponService.receiveCoupon and passes the raw
        // string reply to the callback.
        ApiClient.getApi().post("Marketing/ReceiveCoupon", JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadOrderDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderInfo> callback) {
        // The reply is delivered already typed as OrderInfo.
        ApiClient.getApi().getOrderDetail(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void checkPaymentFlag(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> callback) {
        // Turned off first. The client's checkFlag is shared with StudyService.checkStudyFlag,
        // which sends the body with plain serialization instead.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().checkFlag(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadWxPayParams(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<WXPayData> callback) {
        // Delivers WXPayData typed, ready for the caller's payment step.
        ApiClient.getApi().getWxPayData(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadLiveInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveInfo> callback) {
        // Loading flag off before subscribe, as for the live config call below.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().getLiveInfo(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadLiveConfig(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoConfig> callback) {
        callback.setLoadingEnabled(false);
        // Delivers LiveVideoConfig typed, with the loading flag turned off just above.
        ApiClient.getApi().getLiveVideoConfig(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadRewardInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Returns the reward information as a raw string.
        ApiClient.getApi().getRewardInfo(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadRewardOrder(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveRewardOrder> callback) {
        // Delivers the reward order typed as LiveRewardOrder, with the default loading behaviour.
        ApiClient.getApi().getRewardOrder(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);

    }
}
