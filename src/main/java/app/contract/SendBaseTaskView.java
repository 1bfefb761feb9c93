package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

/**
 * Task callbacks for created, running and finished.
 */
public interface SendBaseTaskView extends BasePresenter2 {
    void onTaskCreated(SendBase sendBase);

    void onTaskRunning(SendBase sendBase);

    void onTaskFinished(SendBase sendBase);
}
