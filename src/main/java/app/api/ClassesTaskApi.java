/*
 * Marks a class task complete and lists class tasks. Both calls serialize SendBase with default
 * fastjson settings, so primitive zeros are kept, and both bind to the caller's lifecycle owner.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ClassesTask;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;


import java.util.ArrayList;

/**
 * Implements the contract by its fully qualified name, because this class already takes the simple
 * name ClassesTaskApi.
 */
public class ClassesTaskApi extends BaseRequest implements app.contract.ClassesTaskApi {
    @Override
    public void markTaskComplete(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> callback) {
        // The Boolean result comes from completeTask; the callback receives whatever the service
        // emits for this request.
        ApiClient.getService().completeTask(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void getClassesTasks(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<ClassesTask>> callback) {
        ApiClient.getService().getTaskList(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }
}
