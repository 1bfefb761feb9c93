/*
 * Fetches camp terms and banner ads for a camp screen. Each method serializes the SendBase to a
 * JSON string with fastjson's default settings, passes it to the matching service call, binds that
 * call to the owner's lifecycle and hands the result to the caller's callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.CampBannerApi;
import base.BaseRequest;

import java.util.ArrayList;

public class CampBannerRequest extends BaseRequest implements CampBannerApi {
    @Override
    public void loadCampList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Camp>> callback) {
        ApiClient.getService().queryCampTerms(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void loadBannerList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<BannerAD>> callback) {
        // No SerializerFeature is passed, so fields still at 0 or false are written into the body,
        // unlike the course screens that call this same banner endpoint.
        ApiClient.getService().queryBannerAdsCall(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
