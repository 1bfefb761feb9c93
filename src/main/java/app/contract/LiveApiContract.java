package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;
import java.util.ArrayList;

/**
 * Requests of the booked live lessons: the bookings (paged), a lesson's state, a lesson's video.
 */
public interface LiveApiContract extends ModelHost {

    void fetchLiveAppointments(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveAppointment>> callback);

    void fetchLiveStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

    void fetchLiveVideo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoInfo> callback);
}
