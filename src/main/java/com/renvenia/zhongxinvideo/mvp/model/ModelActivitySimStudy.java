/*
 * Loads the mock-test list for a study screen by posting the SendBase as JSON, and delivers an
 * ArrayList of ChapterPractice to the callback. It fixes the generic ContractActivityBase.Model to
 * that list type, so code written against that contract can call getData without knowing the
 * endpoint.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelActivitySimStudy
        extends BaseContract.BaseModel<ApiService> implements ContractActivityBase.Model<ArrayList<ChapterPractice>> {
    @Override
    public void getData(LifecycleProvider provider, SendBase param, ApiCallback<ArrayList<ChapterPractice>> callback) {
        // Default-valued fields are left out of the body, for example a page number still at 0.
        mRestClient.getRectService().getMockTest(JSON.toJSONString(param,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
