/*
 * Wraps the marketing endpoints: coupon listing and claiming, poster templates, generated copy
 * text and poster generation. Each method fills an ordered parameter map, passes it through the
 * inherited handleParams, calls ApiUtil's service and applies compose(). The two
 * MarketingGeneratePoster overloads call the same endpoint. One takes a poster id; the other fixes
 * the poster id and adds course fields.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.ui.shop.model.CouponBean;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.ui.shop.model.PosterTempBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class MarketingSubscribe extends BaseSubscribe {

    private MarketingSubscribe() {
    }

    public static MarketingSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static MarketingSubscribe instance = new MarketingSubscribe();

        private SingletonHolder() {
        }
    }

    //营销优惠券列表
    public Observable<HttpResult<List<CouponBean>>> MarketingQueryMyCoupons(int status) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // A negative status leaves the key out, so the server gets no status filter at all; 0
        // (available) is sent as it is.
        if (status >= 0) {
            params.put("status", status);//0，可用 1，已使用 2，过期
        }
        // The first page is fetched with a size of 999, so up to 999 coupons come back in one
        // response and nothing pages further.
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        return ApiUtil.getInstance().getApiService().MarketingQueryMyCoupons(handleParams(params))
                .compose(compose());
    }

    //领取优惠券
    public Observable<HttpResult<Integer>> MarketingReceiveCoupon(int couponId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The response's Integer result is returned as the server sends it and is not checked
        // here.
        params.put("couponId", couponId);
        return ApiUtil.getInstance().getApiService().MarketingReceiveCoupon(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult<List<PosterTempBean>>> MarketingGetTemplatesByType(int type) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // type is forwarded as given. Values outside the listed ones are not rejected here.
        params.put("type", type);//1微信助手，2朋友圈 3首页图片
        return ApiUtil.getInstance().getApiService().MarketingGetTemplatesByType(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult<List<String>>> OperationGenerateCopyWriting() {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The endpoint takes no arguments, but an empty map is still passed through handleParams.
        return ApiUtil.getInstance().getApiService().OperationGenerateCopyWriting(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult<String>> MarketingGeneratePoster(int id) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // The caller's id is sent under the key posterId.
        params.put("posterId", id);
        return ApiUtil.getInstance().getApiService().MarketingGeneratePoster(handleParams(params))
                .compose(compose());
    }
    public Observable<HttpResult<String>> MarketingGeneratePoster(int courseId,int proType) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        // posterId is fixed at 11 in this overload. courseId and proType go with it to the same
        // endpoint.
        params.put("posterId", 11);
        params.put("courseId", courseId);
        params.put("proType", proType);
        return ApiUtil.getInstance().getApiService().MarketingGeneratePoster(handleParams(params))
                .compose(compose());
    }

}
