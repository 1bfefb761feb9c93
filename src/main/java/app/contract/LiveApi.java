/*
 * Model contract for live sessions. It fetches a live URL as a String, a list of live appointments
 * and a LiveVideoInfo, each keyed by a SendBase request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface LiveApi extends ModelHost {
    void getLiveUrl(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getLiveAppointments(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveAppointment>> apiCallback);

    void getLiveVideoInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoInfo> apiCallback);
}
