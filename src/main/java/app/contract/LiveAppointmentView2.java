package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.zx.zxjy.bean.LiveAppointment;
import downloadui.ViewContext;

public interface LiveAppointmentView2 extends ViewContext<FragmentLifecycleState> {
    /**
     * Errors carry an int code as well as the message text.
     */
    void showAppointmentError(int code, String error);

    void updateAppointmentItem(int index, LiveAppointment liveAppointment);
}
