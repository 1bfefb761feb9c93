/*
 * Implements OrderPreviewView against the first set of order endpoints. Each method turns the
 * SendBase into JSON, binds the call to the owner and subscribes the typed callback.
 * loadAddressList is the only one that drops default-valued fields. The other three send zero and
 * false values as well.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.th.kjjl.ui.order.model.AddressBean;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.SingleOrderInfo;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.OrderPreviewView;
import base.BaseRequest;

import java.util.List;

public class OrderRequestV1 extends BaseRequest implements OrderPreviewView {
    @Override
    public void loadOrderPreview(LifecycleOwner owner, SendBase json, ApiCallback<OrderPreview> callback) {
        // Plain serialization keeps zero and false fields, so numeric ids or counts set to 0 still
        // reach getOrderPreview.
        ApiClient.getService()
                .getOrderPreview(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void loadSingleOrderInfo(LifecycleOwner owner, SendBase json, ApiCallback<SingleOrderInfo> callback) {
        ApiClient.getService()
                .getSingleOrderInfo(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void loadAddressList(LifecycleOwner owner, SendBase json, ApiCallback<List<AddressBean>> callback) {
        // Uses the same getAddressList endpoint and NotWriteDefaultValue serialization as
        // OrderRequestV2, so address loading does not differ between the two.
        ApiClient.getService()
                .getAddressList(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void createOrderPreview(LifecycleOwner owner, SendBase json, ApiCallback<OrderPreview> callback) {
        // Both this and loadOrderPreview return an OrderPreview. This one builds it from
        // getOrderPreviewByCourse rather than getOrderPreview.
        ApiClient.getService()
                .getOrderPreviewByCourse(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
