/*
 * Loads camp user statistics as a CampEndReport and delivers it to the callback. The SendBase is
 * serialized with fastjson defaults, which omit null fields, and the call is bound to the
 * lifecycle owner.
 */
package app.api;

import base.BaseRequest;
import app.contract.GenericApi;
import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampEndReport;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class CampEndReportRequest extends BaseRequest implements GenericApi<CampEndReport> {
    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<CampEndReport> callback) {
        ApiClient.getService().getCampUserStatistics(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
