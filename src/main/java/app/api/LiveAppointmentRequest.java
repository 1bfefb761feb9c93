/*
 * Handles appointment changes. Both methods send the request as JSON without default-valued
 * fields: cancelAppointment goes through postAppointmentAction with a String reply, and
 * makeAppointment goes through getLiveAppointment with a LiveAppointment reply.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;

import app.contract.AppointmentApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class LiveAppointmentRequest extends BaseRequest implements AppointmentApi {

    @Override
    public void cancelAppointment(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // Shares postAppointmentAction with getLiveUrl and loadAppointmentStatus, so only the data
        // and callback passed in set these calls apart.
        ApiClient.getService().postAppointmentAction(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void makeAppointment(LifecycleOwner owner, SendBase data, ApiCallback<LiveAppointment> callback) {
        // Same getLiveAppointment call as StudyRecordApi.loadAppointment, but here the callback's
        // loading flag is left as it is.
        ApiClient.getService().getLiveAppointment(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
