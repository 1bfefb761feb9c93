/*
 * Callbacks bound to activity lifecycle events. They receive a signed AgreementInfo, or the String
 * that follows an SMS send.
 */
package app.contract;

import com.zx.zxjy.bean.AgreementInfo;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface AgreementResultView extends ViewContext<ActivityEvent> {
    void onSignSuccess(AgreementInfo agreementInfo);

    void onSmsSent(String agreementContent);
}
