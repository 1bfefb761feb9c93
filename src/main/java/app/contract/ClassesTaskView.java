/*
 * Fragment-bound view contract that shows a page of class tasks and updates the completion state
 * of one task by its int index.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.ClassesTask;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface ClassesTaskView extends ViewContext<FragmentEvent> {
    void showClassesTaskPage(ArrayList<ClassesTask> arrayList, Page page);

    void setTaskStatus(boolean isCompleted, int index);
}
