/*
 * Model contract whose one request reports back through ListCallback rather than through an
 * ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import downloadui.ModelHost;

public interface CallbackApi extends ModelHost {
    void requestWithListCallback(LifecycleOwner lifecycleOwner, SendBase sendBase, ListCallback listCallback);
}
