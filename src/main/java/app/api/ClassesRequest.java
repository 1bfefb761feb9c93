/*
 * Loads the class list through getClasses, bound to the owner's lifecycle. The SendBase is
 * serialized with fastjson defaults, so null fields are dropped while zero and false fields are
 * kept.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.Classes;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class ClassesRequest extends BaseRequest implements GenericApi<ArrayList<Classes>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<Classes>> callback) {
        ApiClient.getService()
                .getClasses(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
