/*
 * Model contract for class tasks. One call loads the task list, and the other marks a task
 * complete and reports a Boolean outcome through its callback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface ClassesTaskApi extends ModelHost {
    void getClassesTasks(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ClassesTask>> apiCallback);

    void markTaskComplete(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> apiCallback);
}
