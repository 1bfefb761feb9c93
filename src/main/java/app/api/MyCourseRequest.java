package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.MyCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

public class MyCourseRequest extends BaseRequest implements GenericApi<MyCourse> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<MyCourse> callback) {
        // Loading is switched off on the callback before the request is built.
        callback.setLoadingEnabled(false);
        // Default serialization, so fields at 0 or false are still sent.
        ApiClient.getService()
                .getMyCourse(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
