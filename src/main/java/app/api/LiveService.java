/*
 * Serves three live-section lookups: live videos, teachers and categories. Each one serializes the
 * SendBase with NotWriteDefaultValue, calls its own method on the shared API client, binds the
 * call to the owner's lifecycle and hands the typed list to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.Category;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.TeacherInfo;
import com.zx.zxjy.http.ApiCallback;

import java.util.ArrayList;

import base.BaseRequest;
import app.contract.LiveTeacherView;

public class LiveService extends BaseRequest implements LiveTeacherView {
    @Override
    public void getLiveVideoList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<LiveVideoInfo>> callback) {
        // Fields left at default values are omitted, so a numeric filter left at 0 is not sent at
        // all.
        ApiClient.getApi().getLiveVideoList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void getTeacherList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<TeacherInfo>> callback) {
        ApiClient.getApi().getTeacherList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * The callback's loading flag is left unchanged for all three lookups.
     */
    @Override
    public void getCategoryList(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<Category>> callback) {
        ApiClient.getApi().getCategoryList(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
