/*
 * Presenter contract with loaded, error and finished hooks, each receiving the SendBase concerned.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseDataCallback extends BasePresenter2 {
    void onSendBaseDataLoaded(SendBase sendBase);
    void onSendBaseDataError(SendBase sendBase);
    void onSendBaseDataFinished(SendBase sendBase);
}
