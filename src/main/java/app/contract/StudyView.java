/*
 * Fragment-bound view contract that shows a study record and shows plain or error messages. It
 * also updates the checked state, the text or the appointment of the item at an int index.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.StudyRecord;
import downloadui.ViewContext;

public interface StudyView extends ViewContext<FragmentEvent> {
    void showStudyRecord(StudyRecord studyRecord);

    void onCheckedChanged(int index, Boolean isChecked);

    void updateItemText(int index, String text);

    void showMessage(String message);

    void showErrorMessage(String error);

    void updateAppointment(int index, LiveAppointment appointment);
}
