/*
 * Presenter contract whose one method requests news categories for a SendBase.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

public interface SendBaseFinishCallback extends BasePresenter2 {
    void getNewsCategories(SendBase sendBase);
}
