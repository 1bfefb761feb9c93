/*
 * Extends BasePresenter2 with callbacks that each receive a SendBase request; only onSendToggled
 * also takes a boolean for the enabled state.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendFlagView extends BasePresenter2 {

    void onSendArchived(SendBase request);

    void onSendCleared(SendBase request);

    void onSendFinished(SendBase request);

    void onSendMoved(SendBase request);

    void onSendPending(SendBase request);

    void onSendToggled(SendBase request, boolean enabled);
}
