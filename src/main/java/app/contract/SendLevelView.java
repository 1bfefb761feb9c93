/*
 * Extends BasePresenter2 with callbacks on a SendBase request. The count, level and priority
 * callbacks pass an int before the request; the others pass the request alone.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendLevelView extends BasePresenter2 {

    void onSendCountUpdated(int resultCode, SendBase request);

    void onSendFlagged(SendBase request);

    void onSendLabeled(SendBase request);

    void onSendLevelSet(int level, SendBase request);

    void onSendPriorityChanged(int priority, SendBase request);

    void onSendTagged(SendBase request);
}
