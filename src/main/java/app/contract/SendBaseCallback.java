/*
 * Presenter contract with a single hook that takes a SendBase result.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseCallback extends BasePresenter2 {
    void onSendBaseResult(SendBase sendBase);
}
