/*
 * Fetches app-level data by serializing each SendBase to JSON and calling the shared API client,
 * either through a dedicated method or through a generic post to a fixed path. Each method here
 * uses NotWriteDefaultValue, so fields left at default values such as 0 or false are left out of
 * the body. The first two calls are bound until the owner's ON_DESTROY event; the other three use
 * the plain bindLifecycle binding.
 */
package app.api;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.APPVersion;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.AppVersionApi;

public class AppService extends BaseRequest implements AppVersionApi {
    @Override
    public void loadAppVersion(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<APPVersion> callback) {
        // Bound through bindUntilEvent with ON_DESTROY rather than bindLifecycle, like the method
        // below it.
        ApiClient.getApi().getAppVersion(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
                .subscribe(callback);
    }

    @Override
    public void loadVersionNotice(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // Posts to the IM-token path and passes the raw string reply to the callback without
        // parsing.
        ApiClient.getApi().post("Account/GetIMToken", JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindUntilEvent(lifecycleOwner, Lifecycle.Event.ON_DESTROY)
                .subscribe(callback);
    }

    @Override
    public void loadBannerAds(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerAD>> callback) {
        ApiClient.getApi().getBannerAds(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadPopupBannerCode(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getApi().post("Account/SaveUserAppInfo", JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadHomeBanners(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerAD>> callback) {
        // Same client call and same serialization as loadBannerAds; the two differ only in which
        // interface method the caller reaches them through.
        ApiClient.getApi().getBannerAds(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
