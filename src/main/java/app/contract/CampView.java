/*
 * Asynchronous camp requests. One yields the Camp detail bean and the other a plain String, each
 * delivered through an ApiCallback with a LifecycleOwner passed alongside.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface CampView extends ModelHost {
    void requestCampDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Camp> callback);

    void requestCampText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

}
