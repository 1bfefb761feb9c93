package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.Book;
import com.zx.zxjy.bean.OrderPreview;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.BookOrderApi;
import base.BaseRequest;

/**
 * Backs the book order flow: book detail, a call whose String result feeds the caller, and an
 * order preview. Each serializes the SendBase with NotWriteDefaultValue and binds the call to the
 * owner.
 */
public class MarketingRequest extends BaseRequest implements BookOrderApi {
    @Override
    public void loadBookDetail(LifecycleOwner owner, SendBase json, ApiCallback<Book> callback) {
        ApiClient.getService()
                .getBookDetail(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void requestOrderToken(LifecycleOwner owner, SendBase json, ApiCallback<String> callback) {
        // This call goes through the generic postJson with an explicit path, not a dedicated
        // service method. The callback receives the raw String the endpoint returns.
        ApiClient.getService()
                .postJson("Marketing/ReceiveCoupon", JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void loadOrderPreview(LifecycleOwner owner, SendBase json, ApiCallback<OrderPreview> callback) {
        // Routed to getBookOrderPreview, not the course order preview endpoints used by
        // OrderRequestV1 and OrderRequestV2.
        ApiClient.getService()
                .getBookOrderPreview(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
