/*
 * Model contract for collected items that loads the collect list and, through a separate request,
 * a LiveInfo, each through a typed ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface CollectApi extends ModelHost {
    void getCollectList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Collect>> apiCallback);

    void getLiveCollectInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveInfo> apiCallback);
}
