/*
 * Presenter contract with two hooks, counted and notified, each taking a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseCountCallback extends BasePresenter2 {
    void onSendBaseCounted(SendBase sendBase);
    void onSendBaseNotified(SendBase sendBase);
}
