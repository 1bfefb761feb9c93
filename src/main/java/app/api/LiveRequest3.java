/*
 * Loads the four lists of a live listing screen: live chapters, live categories, lives and
 * teachers. Each is sent as NotWriteDefaultValue JSON built from a SendBase and bound to the
 * owner's lifecycle. Every method switches the callback's loading flag off before the call, and
 * the methods share no state, so they can be called together.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.LiveListView;
import base.BaseRequest;

import java.util.ArrayList;

public class LiveRequest3 extends BaseRequest implements LiveListView {
    @Override
    public void loadLiveVideos(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<LiveVideoInfo>> callback) {
        // setLoadingEnabled(false) comes before execute, so the callback already has the setting
        // when the request starts.
        callback.setLoadingEnabled(false);
        // loadLiveVideos reads its LiveVideoInfo list from queryLiveChapters.
        ApiClient.getService().queryLiveChapters(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void loadCategories(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<Category>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryLiveCategories(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void loadLives(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<LiveInfo>> callback) {
        callback.setLoadingEnabled(false);
        ApiClient.getService().queryLives(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void loadTeachers(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<TeacherInfo>> callback) {
        callback.setLoadingEnabled(false);
        // Uses the same queryTeachers endpoint as CourseTeacherRequest.requestTeachers.
        ApiClient.getService().queryTeachers(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
