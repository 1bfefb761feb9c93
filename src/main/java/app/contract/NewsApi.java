/*
 * Model contract with one request, which fetches a NewsInfo detail for a SendBase through an
 * ApiCallback.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

public interface NewsApi extends ModelHost {
    void getNewsDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<NewsInfo> apiCallback);
}
