/*
 * Extends BasePresenter2. Progress reports an int percent before the request; cancel and retry
 * pass the request alone.
 */
package app.contract;

import com.zx.zxjy.bean.SendBase;

import downloadui.BasePresenter2;

public interface SendProgressView extends BasePresenter2 {

    void onSendCancelled(SendBase request);

    void onSendProgress(int percent, SendBase request);

    void onSendRetry(SendBase request);
}
