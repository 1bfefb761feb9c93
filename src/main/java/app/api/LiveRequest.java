/*
 * Serves the live views with three reads: a notice as a raw string, an appointment detail and a
 * live info detail. Each one serializes the SendBase with fastjson defaults, which omit nulls but
 * keep zero and false fields. Each binds the call to the owner before subscribing the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.LiveInfoApi;
import base.BaseRequest;

public class LiveRequest extends BaseRequest implements LiveInfoApi {
    @Override
    public void getLiveNotice(LifecycleOwner owner, SendBase json, ApiCallback<String> callback) {
        ApiClient.getService()
                .getLiveNotice(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void getLiveAppointmentDetail(LifecycleOwner owner, SendBase json, ApiCallback<LiveAppointment> callback) {
        ApiClient.getService()
                .getLiveAppointmentDetail(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    @Override
    public void getLiveInfoDetail(LifecycleOwner owner, SendBase json, ApiCallback<LiveInfo> callback) {
        ApiClient.getService()
                .getLiveInfoDetail(JSON.toJSONString(json))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
