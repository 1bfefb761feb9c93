/*
 * Loads class subjects as a list by sending the request as JSON through getClassesSubjects and
 * subscribing the callback to the reply.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.ClassesSubject;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 获取班级科目数据
 */
public class ClassesSubjectRequest extends BaseRequest implements GenericApi<ArrayList<ClassesSubject>> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<ClassesSubject>> callback) {
        // Plain toJSONString is used, so null fields are omitted while zero and false values are
        // still written.
        ApiClient.getService().getClassesSubjects(JSON.toJSONString(data)).bindLifecycle(owner).subscribe(callback);
    }
}
