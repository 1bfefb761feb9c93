/*
 * Serves study records and live appointments. Every method serializes the SendBase to JSON without
 * default-valued fields, calls one ApiClient service method, binds it to the owner and subscribes
 * the callback. Three of the methods first turn off the callback's loading flag.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;

import java.util.ArrayList;

import app.contract.LiveAppointmentApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class StudyRecordApi extends BaseRequest implements LiveAppointmentApi {

    /**
     * 获取学习记录列表
     */
    @Override
    public void loadStudyRecordList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<StudyRecord>> callback) {
        // The flag is set before subscribing so it is already off when the request starts.
        callback.setLoadingEnabled(false);
        ApiClient.getService().getStudyRecords(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void loadAppointmentToken(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // The token and the code both come back as plain Strings from separate service calls.
        ApiClient.getService().getAppointmentToken(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void loadAppointmentCode(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        ApiClient.getService().getAppointmentCode(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void loadAppointmentStatus(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // Uses postAppointmentAction, which getLiveUrl and cancelAppointment share; the only
        // difference from those calls is the data and callback passed in.
        ApiClient.getService().postAppointmentAction(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    /**
     * 获取预约直播详情
     */
    @Override
    public void loadAppointment(LifecycleOwner owner, SendBase data, ApiCallback<LiveAppointment> callback) {
        // Unlike makeAppointment, which calls the same getLiveAppointment, this method disables
        // loading first.
        callback.setLoadingEnabled(false);
        ApiClient.getService().getLiveAppointment(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void checkAppointment(LifecycleOwner owner, SendBase data, ApiCallback<Boolean> callback) {
        callback.setLoadingEnabled(false);
        // The result is parsed as a Boolean, and loading is turned off before the call, as in the
        // other two methods.
        ApiClient.getService().checkAppointment(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
