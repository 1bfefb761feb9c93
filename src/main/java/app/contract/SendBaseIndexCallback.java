/*
 * Presenter contract with two hooks, each taking an int index before the SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseIndexCallback extends BasePresenter2 {
    void onSendBaseIndexed(int index, SendBase sendBase);
    void onSendBaseUpdated(int index, SendBase sendBase);
}
