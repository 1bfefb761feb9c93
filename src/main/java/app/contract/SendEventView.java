/*
 * Extends BasePresenter2 with five callbacks. Each receives the SendBase request whose add,
 * cancel, change, done or failed state is being reported.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendEventView extends BasePresenter2 {

    void onSendAdded(SendBase request);

    void onSendCanceled(SendBase request);

    void onSendChanged(SendBase request);

    void onSendDone(SendBase request);

    void onSendFailedState(SendBase request);
}
