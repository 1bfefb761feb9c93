/*
 * Presenter contract with a commit hook and a count-change hook that also carries an int value.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseIntCallback extends BasePresenter2 {
    void onSendBaseCommitted(SendBase sendBase);
    void onSendBaseCountChanged(SendBase sendBase, int value);
}
