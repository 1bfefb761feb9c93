/*
 * Fragment-bound view contract that reports appointment errors with a code and replaces the
 * appointment shown at an index.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.LiveAppointment;
import downloadui.ViewContext;

public interface LiveAppointmentView2 extends ViewContext<FragmentEvent> {
    void showAppointmentError(int code, String error);

    void updateAppointmentItem(int index, LiveAppointment liveAppointment);
}
