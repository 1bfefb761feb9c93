/*
 * Groups the live and order calls of one screen. One call fetches a LiveInfo, two return String
 * replies from cancelLiveCollect and addLiveCollect, and one places an order that returns an
 * OrderInfo. Each serializes the SendBase with NotWriteDefaultValue, binds the call to the owner
 * and executes it. Unlike the list loaders, none of these methods turns off the callback's loading
 * flag.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.OrderLiveView;
import base.BaseRequest;

public class LiveOrderRequest extends BaseRequest implements OrderLiveView {
    @Override
    public void requestLiveInfo(LifecycleOwner owner, SendBase data, ApiCallback<LiveInfo> callback) {
        ApiClient.getService().getLiveInfo(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestLiveStatus(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // requestLiveStatus goes to cancelLiveCollect, and requestLiveJoin below goes to
        // addLiveCollect.
        ApiClient.getService().cancelLiveCollect(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestLiveJoin(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        ApiClient.getService().addLiveCollect(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void requestOrderInfo(LifecycleOwner owner, SendBase data, ApiCallback<OrderInfo> callback) {
        // The order is placed through addOrder, and the reply is parsed into an OrderInfo rather
        // than a String.
        ApiClient.getService().addOrder(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
