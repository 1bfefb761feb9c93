package app.contract;

import com.zx.zxjy.bean.AgreementInfo;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * The agreement bean and its content string are shown separately.
 */
public interface AgreementResultView extends ViewContext<LifecycleState> {
    void onSignSuccess(AgreementInfo agreementInfo);

    void onSmsSent(String agreementContent);
}
