/*
 * Loads class notices through getClassesNotices and delivers the list to the callback once bound
 * to the owner. Plain toJSONString drops null fields, but unlike the NotWriteDefaultValue requests
 * it still sends zero and false values.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.ClassesNotice;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.GenericApi;
import base.BaseRequest;

import java.util.ArrayList;

public class ClassesNoticeRequest extends BaseRequest implements GenericApi<ArrayList<ClassesNotice>> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ClassesNotice>> callback) {
        ApiClient.getService()
                .getClassesNotices(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
