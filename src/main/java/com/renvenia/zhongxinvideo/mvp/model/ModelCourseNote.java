/*
 * Adds a note to a course and reads that course's notes back as a Course. Both methods post the
 * SendBase as JSON without default-valued fields, bind to the lifecycle provider and answer
 * through the callback. addNode does not refresh anything itself, so a caller that wants the new
 * note shown must call getCourseNode again.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractCourseNote;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelCourseNote extends BaseContract.BaseModel<ApiService> implements ContractCourseNote.Model {
    @Override
    public void addNode(LifecycleProvider provider, SendBase sendBase, ApiCallback callback) {
        mRestClient.getRectService().addCourseNode(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void getCourseNode(LifecycleProvider provider, SendBase sendBase, ApiCallback<Course> callback) {
        mRestClient.getRectService().getCourseNode(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
