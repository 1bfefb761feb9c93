/*
 * Presenter contract that receives a SendBase, an int progress together with its SendBase, or a
 * failure as text.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseReceiver extends BasePresenter2 {
    void onSendBaseReceived(SendBase sendBase);
    void onSendBaseProgress(int progress, SendBase sendBase);
    void onSendBaseFailed(String error);
}
