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

/**
 * Study record and live appointment requests. Each call uses NotWriteDefaultValue, so unset
 * numeric and boolean fields are not sent.
 */
public class StudyRecordApi extends BaseRequest implements LiveAppointmentApi {

    /**
     * 获取学习记录列表
     */
    @Override
    public void loadStudyRecordList(LifecycleOwner owner, SendBase _data, ApiCallback<ArrayList<StudyRecord>> _response) {
        // The flag is set on the callback before the request is built, so it is already in place
        // when the call starts.
        _response.setLoadingEnabled(false);
        ApiClient.getService().getStudyRecords(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    @Override
    public void loadAppointmentToken(LifecycleOwner owner, SendBase _data, ApiCallback<String> _response) {
        ApiClient.getService().getAppointmentToken(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    @Override
    public void loadAppointmentCode(LifecycleOwner owner, SendBase _data, ApiCallback<String> _response) {
        ApiClient.getService().getAppointmentCode(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    @Override
    public void loadAppointmentStatus(LifecycleOwner owner, SendBase _data, ApiCallback<String> _response) {
        // Shares the appointment-action call with cancelAppointment and getLiveUrl. These requests
        // differ only in the body they pass.
        ApiClient.getService().postAppointmentAction(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    /**
     * 获取预约直播详情
     */
    @Override
    public void loadAppointment(LifecycleOwner owner, SendBase _data, ApiCallback<LiveAppointment> _response) {
        // Loading is turned off here as well, matching the record list and the check below.
        _response.setLoadingEnabled(false);
        ApiClient.getService().getLiveAppointment(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }

    @Override
    public void checkAppointment(LifecycleOwner owner, SendBase _data, ApiCallback<Boolean> _response) {
        _response.setLoadingEnabled(false);
        // The reply is parsed as a Boolean, with the same body rules as the other calls in this
        // class.
        ApiClient.getService().checkAppointment(JSON.toJSONString(_data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(_response);
    }
}
