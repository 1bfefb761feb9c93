/*
 * Presenter contract that requests the collect list and live info, each from a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseRefreshCallback extends BasePresenter2 {
    void getCollectList(SendBase sendBase);
    void getLiveInfo(SendBase sendBase);
}
