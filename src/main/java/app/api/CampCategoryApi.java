/*
 * Loads the camp categories using plain fastjson serialization. This drops null fields but keeps
 * zero and false values, unlike the NotWriteDefaultValue calls in the other APIs, and the request
 * is bound to the given lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampCategory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class CampCategoryApi extends BaseRequest implements GenericApi<ArrayList<CampCategory>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<CampCategory>> callback) {
        ApiClient.getService().getCampCategories(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
