/*
 * Extends BasePresenter2 with completed and deleted callbacks, each receiving the SendBase
 * request.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendResultView extends BasePresenter2 {

    void onSendCompleted(SendBase request);

    void onSendDeleted(SendBase request);
}
