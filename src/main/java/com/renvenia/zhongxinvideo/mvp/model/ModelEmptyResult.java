/*
 * Posts a URL and raw request body that are fixed when the object is built, through the generic
 * fragment model contract. The reply string goes to the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelEmptyResult
        extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<String> {
    /**
     * url and body are package-private and not final, so code in this package can change the
     * request between loads.
     */
    String url;
    String body;

    public ModelEmptyResult(String url, String body) {
        this.url = url;
        this.body = body;
    }

    @Override
    public void loadData(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        // sendBase is ignored, and every call sends the stored body unchanged. Repeated loads
        // therefore send the same request unless url or body are reassigned.
        mRestClient.getRectService().post(url, body)
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
