/*
 * Posts the SendBase to the Account/CancelAccount path through the generic postToUrl call, bound
 * to the lifecycle owner, and reports the String result through the callback; it fills the
 * loadPager contract of ExamPagerCallbackView.
 */
package app.api;

import base.BaseRequest;
import app.contract.ExamPagerCallbackView;
import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class CancelAccountRequest extends BaseRequest implements ExamPagerCallbackView<String> {
    @Override
    public void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().postToUrl("Account/CancelAccount",JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
