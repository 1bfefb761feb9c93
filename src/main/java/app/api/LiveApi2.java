/*
 * Groups three live-streaming calls. Each one serializes the SendBase, sends it through a
 * different ApiClient service method bound to the owner, and hands the reply to the callback. Two
 * of the calls use NotWriteDefaultValue, while the video info call escapes slashes instead.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.LiveApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class LiveApi2 extends BaseRequest implements LiveApi {

    /**
     * 获取直播预约列表
     */
    @Override
    public void getLiveAppointments(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<LiveAppointment>> callback) {
        ApiClient.getService().getLiveAppointments(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void getLiveUrl(LifecycleOwner owner, SendBase data, ApiCallback<String> callback) {
        // The result arrives as a String from postAppointmentAction, the same call that
        // cancelAppointment and loadAppointmentStatus use.
        ApiClient.getService().postAppointmentAction(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }

    @Override
    public void getLiveVideoInfo(LifecycleOwner owner, SendBase data, ApiCallback<LiveVideoInfo> callback) {
        // WriteSlashAsSpecial writes each "/" in string values as "\/". Values such as 0 are still
        // written because NotWriteDefaultValue is not set here.
        ApiClient.getService().getLiveVideoInfo(JSON.toJSONString(data, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(owner).subscribe(callback);
    }
}
