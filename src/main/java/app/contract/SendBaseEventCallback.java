/*
 * Presenter contract with eight SendBase hooks for events, binding, changes, handling, loading,
 * locking and yielding. Only the index-changed hook also takes a position.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseEventCallback extends BasePresenter2 {
    void onSendBaseEvent(SendBase sendBase);
    void onSendBaseBound(SendBase sendBase);
    void onSendBaseChanged(SendBase sendBase);
    void onSendBaseHandled(SendBase sendBase);
    void onSendBaseIndexChanged(SendBase sendBase, int position);
    void onSendBaseLoaded(SendBase sendBase);
    void onSendBaseLocked(SendBase sendBase);
    void onSendBaseYielded(SendBase sendBase);
}
