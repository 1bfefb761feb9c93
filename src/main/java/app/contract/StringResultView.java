/*
 * Password reset and SMS code requests. Each takes a LifecycleOwner and a SendBase and answers
 * with a String through ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface StringResultView extends ModelHost {
    void resetPassword(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

    void sendSmsCode(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);
}
