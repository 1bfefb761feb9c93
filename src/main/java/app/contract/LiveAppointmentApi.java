/*
 * Asynchronous loaders for live appointments and study records. Each binds to a LifecycleOwner,
 * sends a SendBase request and answers through an ApiCallback typed with its result.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface LiveAppointmentApi extends ModelHost {

    /**
     * Answers with a Boolean rather than a bean, so the callback receives a yes-or-no check
     * result.
     */
    void checkAppointment(LifecycleOwner source, SendBase request, ApiCallback<Boolean> callback);

    void loadAppointment(LifecycleOwner source, SendBase request, ApiCallback<LiveAppointment> callback);

    /**
     * The code, status and token results are plain Strings.
     */
    void loadAppointmentCode(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadAppointmentStatus(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadAppointmentToken(LifecycleOwner source, SendBase request, ApiCallback<String> callback);

    void loadStudyRecordList(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<StudyRecord>> callback);
}
