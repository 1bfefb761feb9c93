/*
 * A single loader whose raw ApiCallback leaves the result type unchecked at compile time.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface RawQueryApi extends ModelHost {

    void loadRawResponse(LifecycleOwner source, SendBase request, ApiCallback callback);
}
