/*
 * Implements CampApi with two calls that follow one pattern: serialize the SendBase with default
 * fastjson settings, call a service method, bind it to the owner and subscribe the callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.CampApi;
import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class CampRequest extends BaseRequest implements CampApi {
    @Override
    public void getCampDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Camp> callback) {
        ApiClient.getService().getCampTerm(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls the freeJoinCamp service method and hands its String result to the callback.
     */
    @Override
    public void getCampText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().freeJoinCamp(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
