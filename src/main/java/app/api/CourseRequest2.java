/*
 * Implements StudyApi by mapping each contract method to one service call. The SendBase is
 * serialized without default-valued fields, the call is bound to the lifecycle owner, and the
 * typed result goes to the callback. getCourseDetail, getStudyRecords, getCourseInfo and
 * checkStudyEnabled first turn loading off on the callback; the other methods leave it as given.
 */
package app.api;

import base.BaseRequest;
import app.contract.StudyApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.OrderInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

public class CourseRequest2 extends BaseRequest implements StudyApi {
    /**
     * Fetches through queryNote and delivers the result as a Course.
     */
    @Override
    public void getCourseDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> callback) {
        // Loading is turned off before subscribe so the setting is in place before the callback
        // sees any event.
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryNote(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Loads a list of StudyRecord items through queryCourseStudyRecords.
     */
    @Override
    public void getStudyRecords(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<StudyRecord>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryCourseStudyRecords(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Loads a Course through getCourse.
     */
    @Override
    public void getCourseInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Course> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().getCourse(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls cancelCourseCollect and reports its String result.
     */
    @Override
    public void getStudyProgressText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().cancelCourseCollect(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls addCourseCollect and reports its String result.
     */
    @Override
    public void getStudyStatusText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().addCourseCollect(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls deleteNote and reports its String result.
     */
    @Override
    public void getStudyDetailText(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().deleteNote(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls addOrder and delivers an OrderInfo; loading is left as the caller set it.
     */
    @Override
    public void getOrderInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<OrderInfo> callback) {
        ApiClient.getService().addOrder(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls addVideoRecordAndDetail and delivers a Boolean.
     */
    @Override
    public void checkStudyEnabled(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().addVideoRecordAndDetail(JSON.toJSONString(sendBase,SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
