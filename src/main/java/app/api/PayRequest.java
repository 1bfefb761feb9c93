/*
 * Backs the WeChat pay flow with three reads: pay data as a WXPayData bean, the pay result as a
 * raw String, and order info. Each serializes the SendBase with NotWriteDefaultValue, so zero and
 * false fields are omitted. Each binds the call to the owner before subscribing the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.pay.wxpay.WXPayData;

import app.contract.WxPayView;
import base.BaseRequest;

public class PayRequest extends BaseRequest implements WxPayView {
    @Override
    public void getWxPayData(LifecycleOwner owner, SendBase base, ApiCallback<WXPayData> callback) {
        ApiClient.getService()
                .getWxPayData(JSON.toJSONString(base, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void getPayResult(LifecycleOwner owner, SendBase base, ApiCallback<String> callback) {
        // The result reaches the callback as an unparsed String, so any interpretation of the pay
        // status happens in the callback.
        ApiClient.getService()
                .getPayResult(JSON.toJSONString(base, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void getOrderInfo(LifecycleOwner owner, SendBase base, ApiCallback<OrderInfo> callback) {
        ApiClient.getService()
                .getOrderInfo(JSON.toJSONString(base, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
