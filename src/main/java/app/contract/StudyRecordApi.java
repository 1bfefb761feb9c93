/*
 * Asynchronous loaders for camp videos and study records. Each is bound to a LifecycleOwner,
 * driven by a SendBase request and answered through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import downloadui.ModelHost;

public interface StudyRecordApi extends ModelHost {

    /**
     * Both flag checks answer with a Boolean rather than a bean.
     */
    void checkCampFlag(LifecycleOwner source, SendBase request, ApiCallback<Boolean> callback);

    void checkStudyFlag(LifecycleOwner source, SendBase request, ApiCallback<Boolean> callback);

    void loadCampVideo(LifecycleOwner source, SendBase request, ApiCallback<CampVideoInfo> callback);

    void loadCampVideoDetail(LifecycleOwner source, SendBase request, ApiCallback<CampVideoInfo> callback);

    /**
     * History and records both deliver an ArrayList of StudyRecord.
     */
    void loadStudyHistory(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<StudyRecord>> callback);

    void loadStudyRecords(LifecycleOwner source, SendBase request, ApiCallback<ArrayList<StudyRecord>> callback);
}
