/*
 * Fetches the wrong-book chapter-practice list as an ArrayList of ChapterPractice for a fragment
 * driven by ContractFragmentBase.Model. The SendBase is serialized with NotWriteDefaultValue, so
 * fields still at their defaults are not sent. The request is bound to the lifecycle provider and
 * then enqueued with the callback.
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

public class ModelExerciseWrongBookChapterPractice extends BaseContract.BaseModel<ApiService>
        implements ContractFragmentBase.Model<ArrayList<ChapterPractice>> {

    @Override
    public void loadData(LifecycleProvider provider, SendBase sendBase, ApiCallback<ArrayList<ChapterPractice>> callback) {
        mRestClient.getRectService().getExerciseWrongBookChapterPractice(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider).enqueue(callback);
    }
}
