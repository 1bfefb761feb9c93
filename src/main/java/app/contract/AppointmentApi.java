/*
 * Model contract for booking and cancelling an appointment. Booking returns the LiveAppointment
 * through its callback, while cancelling returns only a String.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface AppointmentApi extends ModelHost {
    void makeAppointment(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveAppointment> apiCallback);
    void cancelAppointment(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);
}
