/*
 * Fragment-bound view contract that updates an appointment or a message at a given index and shows
 * the LiveInfo.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import downloadui.ViewContext;

public interface LiveInfoView extends ViewContext<FragmentEvent> {
    void showAppointmentAt(LiveAppointment liveAppointment, int index);

    void showLiveMessageAt(String message, int index);

    void showLiveInfo(LiveInfo liveInfo);
}
