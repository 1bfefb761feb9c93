/*
 * Mirrors OrderRequestV1 method for method under OrderPreviewView, but sends preview, single order
 * and course preview calls to the V2 endpoints. Callers can swap the two classes without other
 * changes. The address list still comes from the shared getAddressList endpoint.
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

public class OrderRequestV2 extends BaseRequest implements OrderPreviewView {
    @Override
    public void loadOrderPreview(LifecycleOwner owner, SendBase json, ApiCallback<OrderPreview> callback) {
        // Serialized with fastjson defaults, so null fields are dropped but zero and false are
        // sent, matching V1's request body.
        ApiClient.getService()
                .getOrderPreviewV2(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void loadSingleOrderInfo(LifecycleOwner owner, SendBase json, ApiCallback<SingleOrderInfo> callback) {
        ApiClient.getService()
                .getSingleOrderInfoV2(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void loadAddressList(LifecycleOwner owner, SendBase json, ApiCallback<List<AddressBean>> callback) {
        // Same endpoint and NotWriteDefaultValue serialization as OrderRequestV1, so zero and
        // false fields are left out here only.
        ApiClient.getService()
                .getAddressList(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void createOrderPreview(LifecycleOwner owner, SendBase json, ApiCallback<OrderPreview> callback) {
        // The course-based preview goes to getOrderPreviewByCourseV2 and returns an OrderPreview
        // just like loadOrderPreview.
        ApiClient.getService()
                .getOrderPreviewByCourseV2(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
