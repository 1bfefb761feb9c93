/*
 * Handles the live-class requests: appointment lists, live status and video info. Each method
 * serializes SendBase, binds the call to the lifecycle owner and subscribes the callback. The
 * first two use NotWriteDefaultValue; the video call uses WriteSlashAsSpecial instead.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.LiveApiContract;
import base.BaseRequest;

import java.util.ArrayList;

public class LiveApi extends BaseRequest implements LiveApiContract {
    @Override
    public void fetchLiveAppointments(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveAppointment>> callback) {
        ApiClient.getService().getLiveAppointments(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void fetchLiveStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        // The status arrives as a raw String, so it is up to the callback to interpret it.
        ApiClient.getService().getLiveStatus(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void fetchLiveVideo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoInfo> callback) {
        // Because WriteSlashAsSpecial writes slashes as "\/" and does not omit default values,
        // fields at 0 or false are sent here, unlike in the two methods above.
        ApiClient.getService().getLiveVideoInfo(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
