/*
 * Requests payment data for an order from the API service, either as a String of pre-signed order
 * data or as a PayModel, depending on which method family is used. Every method puts orderId into
 * a LinkedHashMap, runs it through handleParams, and applies compose(). The two-argument overloads
 * choose between the standard and the reward endpoint from packageId, while the one-argument
 * methods always call one fixed endpoint. Callers share one instance through newInstance.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.pay.PayModel;

import java.util.LinkedHashMap;

import io.reactivex.Observable;

public class PaySubscribe extends BaseSubscribe {

    public static class SingletonHolder {
        public static PaySubscribe instance = new PaySubscribe();

        private SingletonHolder() {
        }
    }

    /**
     * This returns the same lazily created instance on every call, not a new one.
     */
    public static PaySubscribe newInstance() {
        return SingletonHolder.instance;
    }

    private PaySubscribe() {
    }

    /*支付宝APP支付(生成预签名订单数据)*/
    public Observable<HttpResult<String>> PayGenerateAlipayAppPay(int orderId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        return ApiUtil.getInstance().getApiService()
                .PayGenerateAlipayAppPay(handleParams(map))
                .compose(compose());
    }

    /*支付宝APP支付(生成预签名订单数据)*/
    public Observable<HttpResult<String>> PayGenerateAlipayAppPay(int orderId, int packageId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        // Case 888002 has no body and falls through to 888003, so only these two listed ids reach
        // the reward endpoint. Any other value, including 0, takes the default branch and the
        // standard endpoint.
        switch (packageId) {
            // 打赏订单
            case 888002:
            case 888003:
                return ApiUtil.getInstance().getApiService()
                        .PayGenerateRewardAlipayAppPay(handleParams(map))
                        .compose(compose());
            default:
                return ApiUtil.getInstance().getApiService()
                        .PayGenerateAlipayAppPay(handleParams(map))
                        .compose(compose());
        }

    }

    /*支付宝APP支付(打赏订单)*/
    public Observable<HttpResult<String>> PayGenerateRewardAlipayAppPay(int orderId) {
        // This calls the reward endpoint directly with no packageId check. The two-argument
        // overload reaches the same endpoint only for its listed ids.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        return ApiUtil.getInstance().getApiService()
                .PayGenerateRewardAlipayAppPay(handleParams(map))
                .compose(compose());
    }

    /*微信APP支付(打赏订单)*/
    public Observable<HttpResult<PayModel>> PayGenerateRewardWeiXinAppPay(int orderId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        return ApiUtil.getInstance().getApiService()
                .PayGenerateRewardWeiXinAppPay(handleParams(map))
                .compose(compose());
    }

    /*微信APP支付(生成预签名订单数据)*/
    public Observable<HttpResult<PayModel>> PayGenerateWeiXinAppPay(int orderId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        return ApiUtil.getInstance().getApiService()
                .PayGenerateWeiXinAppPay(handleParams(map))
                .compose(compose());
    }

    /*微信APP支付(生成预签名订单数据)*/
    public Observable<HttpResult<PayModel>> PayGenerateWeiXinAppPay(int orderId, int packageId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("orderId", orderId);
        // The routing matches the String overload: the two listed ids pick the reward endpoint,
        // and every other value picks the standard one.
        switch (packageId) {
            // 打赏订单
            case 888002:
            case 888003:
                return ApiUtil.getInstance().getApiService()
                        .PayGenerateRewardWeiXinAppPay(handleParams(map))
                        .compose(compose());
            default:
                return ApiUtil.getInstance().getApiService()
                        .PayGenerateWeiXinAppPay(handleParams(map))
                        .compose(compose());
        }
    }

}
