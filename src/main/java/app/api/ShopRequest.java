/*
 * Implements ShopApi with two reads. getShopCategories maps to queryTopBookClasses and yields
 * ShopCategory items, and getBanners maps to queryBanners and yields BannerData items. Both
 * serialize the SendBase without default-valued fields, bind the call to the owner and subscribe
 * the callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.ShopApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerData;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.ShopCategory;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class ShopRequest extends BaseRequest implements ShopApi {
    @Override
    public void getShopCategories(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ShopCategory>> callback) {
        ApiClient.getService().queryTopBookClasses(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void getBanners(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerData>> callback) {
        ApiClient.getService().queryBanners(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
