/*
 * Loads the user's course data for a SendBase query with the callback's loading flag turned off,
 * bound to the owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.MyCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.ExamPagerCallbackView;

public class MyCourseService extends BaseRequest implements ExamPagerCallbackView<MyCourse> {
    @Override
    public void loadPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<MyCourse> callback) {
        // Set before subscribing so the request starts with the flag already off.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().getMyCourse(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
