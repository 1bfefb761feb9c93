/*
 * Loads a single ExamSubject, not a list, by serializing the request with default fastjson
 * settings and passing it to getExamSubject.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.ExamSubject;
import com.zx.zxjy.bean.SendBase;

import app.contract.GenericApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class ExamSubjectRequest extends BaseRequest implements GenericApi<ExamSubject> {

    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<ExamSubject> callback) {
        // Default settings drop null fields from the body.
        ApiClient.getService().getExamSubject(JSON.toJSONString(data)).bindLifecycle(owner).subscribe(callback);
    }
}
