/*
 * Fragment callbacks for camp video, study record and status data.
 */
package app.contract;

import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.StudyRecord;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface StudyRecordView extends ViewContext<FragmentEvent> {

    /**
     * Argument order matters: isSetMeal comes first and isVip second.
     */
    void showCampFlags(boolean isSetMeal, boolean isVip);

    void showCampVideo(CampVideoInfo info);

    void showLiveStatus(boolean exists);

    void showStudyRecord(StudyRecord record);
}
