/*
 * Fetches the coupon list with the queryMyCoupons service call and passes the ArrayList of Coupon
 * to the callback. The SendBase is serialized without default-valued fields, and the call is bound
 * to the lifecycle owner.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class CouponListRequest extends BaseRequest implements GenericApi<ArrayList<Coupon>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Coupon>> callback) {
        ApiClient.getService().queryMyCoupons(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
