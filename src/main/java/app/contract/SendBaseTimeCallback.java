/*
 * Presenter contract for scheduling, dispatching and delaying a SendBase. Scheduling and delaying
 * also carry an int delay.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseTimeCallback extends BasePresenter2 {
    void onSendBaseScheduled(SendBase sendBase, int delay);
    void onSendBaseDispatched(SendBase sendBase);
    void onSendBaseDelayed(SendBase sendBase, int delay);
}
