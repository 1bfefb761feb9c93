/*
 * Loads one Course through getCourse using default fastjson serialization, which keeps zero and
 * false fields. The result goes to the callback while the request is bound to the lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.GenericApi;
import base.BaseRequest;

public class CourseDetailApi extends BaseRequest implements GenericApi<Course> {

    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> callback) {
        ApiClient.getService().getCourse(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
