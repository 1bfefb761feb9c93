/*
 * Model contract with two requests of identical shape, each taking a SendBase and returning a
 * String through an ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface StringApi extends ModelHost {
    void requestSendString(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void fetchSendText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);
}
