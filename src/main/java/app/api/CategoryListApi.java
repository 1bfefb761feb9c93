/*
 * Lists categories through listCategories using default fastjson serialization, which omits nulls
 * but keeps zero and false fields. The parsed list goes to the callback, with the request bound to
 * the caller's lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class CategoryListApi extends BaseRequest implements GenericApi<ArrayList<Category>> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback) {
        ApiClient.getService().listCategories(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
