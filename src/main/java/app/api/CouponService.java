/*
 * Collects the coupons offered for a list of products. It sends one coupon request per product,
 * merges the replies into one list without duplicates, and reports that list once through a
 * ResultCallback after all requests finish. It also posts a single coupon-claim request. The merge
 * list is shared by all replies and is filled on the Android main thread.
 */
package app.api;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TakeProduct;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;
import java.util.List;

import base.BaseRequest;
import app.contract.ResultCallback;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

public class CouponService extends BaseRequest {

    /**
     * Builds one product's query: goodsId and goodsType go into a JSONObject, which is wrapped in
     * a SendBase with Page(1, 999) and serialized with NotWriteDefaultValue.
     */
    private ObservableSource<ApiResponse<ArrayList<Coupon>>> buildCouponRequest(TakeProduct takeProduct) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId", takeProduct.getProductId());
        jsonObject.put("goodsType", takeProduct.getProductType());
        return ApiClient.getApi().getGoodsCoupons(JSON.toJSONString(new SendBase(jsonObject, new Page(1, 999)),
                SerializerFeature.NotWriteDefaultValue));
    }

    /**
     * An empty product list makes fromArray complete at once, so onSuccess receives an empty list.
     * The first failed request ends the stream, so notifyError runs and notifySuccess never does.
     * In RxJava 2, an exception thrown from addCoupons is also routed to notifyError.
     */
    public void takeProductCoupons(LifecycleOwner lifecycleOwner, List<TakeProduct> takeProducts, ResultCallback<ArrayList<Coupon>> callback) {
        ArrayList<Coupon> coupons = new ArrayList<Coupon>();
        bindLifecycle(lifecycleOwner, Observable.fromArray(takeProducts.toArray(new TakeProduct[0]))
                .flatMap(takeProduct -> buildCouponRequest(takeProduct))//由上游产生的一个对象，产生下游中新的Observable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(response -> addCoupons(coupons, response), throwable -> notifyError(callback, throwable), () -> notifySuccess(callback, coupons)));
    }

    /**
     * Adds each coupon not already present by equals. For example, replies [c1, c2] and [c2, c3]
     * give [c1, c2, c3]. Because of observeOn, this runs on the main thread, so the shared list is
     * never written from two threads at once.
     */
    public static void addCoupons(ArrayList<Coupon> coupons, ApiResponse<ArrayList<Coupon>> response) throws Exception {
        for (int i = 0; i < response.getResult().size(); i++) {
            if (!coupons.contains(response.getResult().get(i))) {
                coupons.add(response.getResult().get(i));
            }
        }
    }

    public static void notifyError(ResultCallback<ArrayList<Coupon>> callback, Throwable t) throws Exception {
        callback.onError(t);
    }

    public static void notifySuccess(ResultCallback<ArrayList<Coupon>> callback, ArrayList<Coupon> coupons) throws Exception {
        callback.onSuccess(coupons);
    }

    /**
     * Posts the claim and passes the raw string reply to the callback.
     */
    public void receiveCoupon(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getApi().post("Marketing/ReceiveCoupon", JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
