/*
 * Presenter contract with status-changed and synced hooks, each taking a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseStatusCallback extends BasePresenter2 {
    void onSendBaseStatusChanged(SendBase sendBase);
    void onSendBaseSynced(SendBase sendBase);
}
