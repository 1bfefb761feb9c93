/*
 * Extends BasePresenter2 with start, success and failure callbacks, each given the SendBase
 * request concerned.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendStateView extends BasePresenter2 {

    void onSendFailed(SendBase request);

    void onSendStarted(SendBase request);

    void onSendSucceeded(SendBase request);
}
