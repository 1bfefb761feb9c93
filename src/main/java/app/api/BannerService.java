/*
 * Loads the banner ad list with the callback's loading flag turned off.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.pelveno.app.common.bean.BannerAD;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.GenericApi;

public class BannerService extends BaseRequest implements GenericApi<ArrayList<BannerAD>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<BannerAD>> callback) {
        // Set before subscribe so the flag is already in place when the request starts.
        callback.setLoadingEnabled(false);
        // WriteSlashAsSpecial escapes each '/' in string values as \/ in the JSON body.
        ApiClient.getApi().getBannerAds(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
