/*
 * Model contract for a camp with two requests: one returns the Camp bean and the other returns
 * text, each through an ApiCallback of the matching type.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Camp;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface CampApi extends ModelHost {
    void getCampDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Camp> apiCallback);

    void getCampText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);
}
