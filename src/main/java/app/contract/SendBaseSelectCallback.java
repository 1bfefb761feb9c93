/*
 * Presenter contract for selecting, removing and toggling. Selection and removal also take a
 * position, which comes before the SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseSelectCallback extends BasePresenter2 {
    void onSendBaseSelected(int position, SendBase sendBase);
    void onSendBaseRemoved(int position, SendBase sendBase);
    void onSendBaseToggled(SendBase sendBase);
}
