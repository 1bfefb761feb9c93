/*
 * Loads one camp exam testing report: loadGeneric turns the SendBase into JSON with fastjson
 * defaults, sends it through getCampTestingRecord, ties the call to the owner's lifecycle and
 * delivers a CampExamTestingReport to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.CampExamTestingReport;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

public class CampExamReportRequest extends BaseRequest implements GenericApi<CampExamTestingReport> {
    @Override
    public void loadGeneric(LifecycleOwner owner, SendBase data, ApiCallback<CampExamTestingReport> callback) {
        ApiClient.getService().getCampTestingRecord(JSON.toJSONString(data))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
