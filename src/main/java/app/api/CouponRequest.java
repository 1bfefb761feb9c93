/*
 * Claims coupons and gathers the receivable coupons for a set of products. receiveCoupon is a
 * single post. fetchTakeProductCoupons fans out one query per product via buildProductRequest and
 * folds each response into a shared list through collectCoupons. It then reports through
 * reportCoupons on completion or through reportError on failure.
 */
package app.api;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import base.BaseRequest;
import app.contract.ResultCallback2;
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


public class CouponRequest extends BaseRequest {

    /**
     * Builds the body for one product: goodsId and goodsType come from the product and are wrapped
     * with a Page(1, 999) in a SendBase. The body is serialized without default-valued fields. The
     * throws clause lets it serve as a flatMap function.
     */
    private Observable<ApiResponse<ArrayList<Coupon>>> buildProductRequest(TakeProduct product) throws Exception {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("goodsId",product.getProductId());
        jsonObject.put("goodsType",product.getProductType());
        Page page = new Page(1,999);
        SendBase sendBase = new SendBase(jsonObject,page);
        return ApiClient.getService()
                .queryReceivableCouponsObservable(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue));
    }

    /**
     * Appends each result item that is not already in the list, comparing with contains and so
     * with the Coupon equals method. For example, a list [A] and a result [A, B] leave [A, B],
     * while an empty result leaves the list unchanged. If getResult returns null, size() throws
     * and RxJava sends the exception to reportError.
     */
    public static void collectCoupons(ArrayList receivedCoupons,ApiResponse apiResponse) throws Exception {
        for(int i = 0; i < ((ArrayList) apiResponse.getResult()).size(); i++) {
            if(!receivedCoupons.contains(((ArrayList) apiResponse.getResult()).get(i))) {
                receivedCoupons.add((Coupon) ((ArrayList) apiResponse.getResult()).get(i));
            }
        }
    }

    public static void reportError(ResultCallback2<ArrayList<Coupon>> callback, Throwable e) throws Exception {
        callback.onError(e);
    }

    public static void reportCoupons(ResultCallback2<ArrayList<Coupon>> callback, ArrayList coupons) throws Exception {
        callback.onSuccess(coupons);
    }

    public void receiveCoupon(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Posts to the Marketing/ReceiveCoupon path without default-valued fields and hands the
        // String result to the callback.
        ApiClient.getService().postToUrl("Marketing/ReceiveCoupon",
                JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue)
                )
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    // Requests the receivable coupons of every product and reports them once, without duplicates
    public void fetchTakeProductCoupons(LifecycleOwner lifecycleOwner, List<TakeProduct> products,ResultCallback2<ArrayList<Coupon>> resultCallback) {
        // One list is shared by all responses. flatMap lets the per-product queries run at once
        // and arrive in any order, but observeOn keeps collectCoupons on the main thread, so the
        // list is mutated from that single thread. An empty product list completes at once and
        // reports an empty list.
        final ArrayList coupons = new ArrayList();
        bindLifecycle(lifecycleOwner, Observable.fromArray(products.toArray(new TakeProduct[]{}))
                .flatMap((TakeProduct product) -> buildProductRequest(product))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ApiResponse apiResponse)
                        -> collectCoupons(coupons,apiResponse),
                        (Throwable throwable) -> reportError(resultCallback,throwable),
                        () -> reportCoupons(resultCallback,coupons)));
    }
}
