/*
 * Requests for the agreement flow. Each one hands its result to a typed ApiCallback instead of
 * returning it, and takes a LifecycleOwner alongside the request.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface AgreementView extends ModelHost {
    void getAgreementInfo(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<AgreementInfo> callback);

    void sendSmsCode(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<String> callback);

    /**
     * Takes the signature as a plain String instead of a SendBase, and reports a String result.
     */
    void uploadFile(String signature, LifecycleOwner lifecycleOwner, ApiCallback<String> callback);
}
