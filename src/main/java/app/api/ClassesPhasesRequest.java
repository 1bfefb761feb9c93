/*
 * Loads class phases as a list: the SendBase is turned into JSON and sent through
 * getClassesPhases, and the callback receives the result.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.ClassesPhases;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class ClassesPhasesRequest extends BaseRequest implements GenericApi<ArrayList<ClassesPhases>> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<ClassesPhases>> callback) {
        // With no serializer features, fastjson leaves out null fields but still writes default
        // values such as 0.
        ApiClient.getService().getClassesPhases(JSON.toJSONString(data)).bindLifecycle(owner).subscribe(callback);
    }
}
