/*
 * Fetches the subject category tree from a bare JSONObject parameter. The method wraps that
 * parameter in a SendBase, serializes it with WriteMapNullValue and binds the call until the
 * owner's ON_DESTROY event.
 */
package app.api;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.Subject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.SubjectApi;
import base.BaseRequest;

import java.util.ArrayList;

public class SubjectListRequest extends BaseRequest implements SubjectApi {
    @Override
    public void requestSubjectList(LifecycleOwner owner, JSONObject param, ApiCallback<ArrayList<Subject>> callback) {
        // Callers pass only the param object, and no page is set on this SendBase before it is
        // serialized.
        SendBase data = new SendBase<>(param);
        ApiClient.getService().queryCategoryTree(JSON.toJSONString(data, SerializerFeature.WriteMapNullValue))
                .bindUntilEvent(owner, Lifecycle.Event.ON_DESTROY)
                .execute(callback);
    }
}
