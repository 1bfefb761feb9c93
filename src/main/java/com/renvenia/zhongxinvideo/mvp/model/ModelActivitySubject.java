/*
 * Fetches the subject list. The JSONObject of parameters is wrapped in a SendBase and serialized
 * with WriteMapNullValue, so null entries stay in the body. The callback receives an ArrayList of
 * Subject.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import androidx.lifecycle.Lifecycle;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.Subject;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivitySubject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelActivitySubject extends BaseContract.BaseModel<ApiService>
        implements ContractActivitySubject.Model {

    @Override
    public void getSubjects(LifecycleProvider provider, JSONObject param, ApiCallback<ArrayList<Subject>> callback) {
        // The call is bound through bindToLifecycle with the destroy event named explicitly,
        // rather than through bindUntilDestroy.
        mRestClient.getRectService().getSubjects(JSON.toJSONString(new SendBase(param),
                SerializerFeature.WriteMapNullValue))
                .bindToLifecycle(provider, Lifecycle.Event.ON_DESTROY)
                .enqueue(callback);
    }
}
