/*
 * Fetches a course list. loadData serializes the request to JSON and passes it to the REST
 * service's getMyCourse call. It binds the call to the given lifecycle provider and enqueues it
 * with the caller's callback, which receives an ArrayList of Course.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityMyCourse;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelActivityMyCourse extends BaseContract.BaseModel<ApiService> implements ContractActivityMyCourse.Model {

    @Override
    public void loadData(
            LifecycleProvider lifecycleObservableView,
            SendBase sendBase,
            ApiCallback<ArrayList<Course>> callback) {
        // NotWriteDefaultValue makes fastjson leave out fields still at their default value, such
        // as 0 or false, so only set fields are sent.
        mRestClient.getRectService()
                .getMyCourse(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(lifecycleObservableView)
                .enqueue(callback);
    }
}
