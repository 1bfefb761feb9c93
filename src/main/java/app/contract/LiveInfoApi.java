/*
 * Model contract for live info. It fetches notice text, the detail of one live appointment and the
 * LiveInfo detail, each from a SendBase request through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface LiveInfoApi extends ModelHost {
    void getLiveNotice(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getLiveAppointmentDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveAppointment> apiCallback);

    void getLiveInfoDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveInfo> apiCallback);
}
