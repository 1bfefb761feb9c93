/*
 * Presenter contract whose one method requests news info for a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseAckCallback extends BasePresenter2 {
    void getNewsInfo(SendBase sendBase);
}
