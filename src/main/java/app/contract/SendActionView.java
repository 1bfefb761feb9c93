/*
 * Extends BasePresenter2 with pause and resume callbacks that take a SendBase, and a reset
 * callback that takes none.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendActionView extends BasePresenter2 {

    void onSendPaused(SendBase request);

    void onSendReset();

    void onSendResumed(SendBase request);
}
