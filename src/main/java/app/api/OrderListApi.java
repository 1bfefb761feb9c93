/*
 * Loads the order list as ArrayList<OrderInfo> through the generic contract. SendBase is
 * serialized with NotWriteDefaultValue, so page numbers or flags left at 0 or false are not sent.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class OrderListApi extends BaseRequest implements GenericApi<ArrayList<OrderInfo>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<OrderInfo>> callback) {
        ApiClient.getService().getOrders(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
