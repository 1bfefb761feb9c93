/*
 * Fetches the getExerciseColloctMockTest list for a fragment using ContractFragmentBase.Model.
 * Mock-test entries are parsed into the same ChapterPractice type as chapter practice, so one list
 * adapter type can show both. The SendBase is sent without default-valued fields, and the call is
 * bound to the lifecycle provider.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.ChapterPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelExerciseColloctMockTest extends BaseContract.BaseModel<ApiService>
        implements ContractFragmentBase.Model<ArrayList<ChapterPractice>> {
    @Override
    public void loadData(LifecycleProvider provider, SendBase sendBase, ApiCallback<ArrayList<ChapterPractice>> callback) {
        mRestClient.getRectService().getExerciseColloctMockTest(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
