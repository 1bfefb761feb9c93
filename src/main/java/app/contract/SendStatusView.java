/*
 * Extends BasePresenter2 with lock and unlock callbacks on a SendBase request and a plain-text
 * status callback.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendStatusView extends BasePresenter2 {

    void onSendLocked(SendBase request);

    void onSendUnlocked(SendBase request);

    void onStatusText(String text);
}
