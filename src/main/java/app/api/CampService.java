/*
 * Requests the camp list for a SendBase query and hands the typed list to the callback, bound to
 * the owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.GenericApi;

public class CampService extends BaseRequest implements GenericApi<ArrayList<Camp>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Camp>> callback) {
        // Plain serialization, so null fields are dropped and default values are still written.
        ApiClient.getApi().getCampList(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
