/*
 * Fetches the getExerciseColloctPastExam list as an ArrayList of ChapterPractice through the
 * generic fragment model contract. As in its sibling models, zero or false fields of the SendBase
 * are left out of the JSON body. The call is tied to the lifecycle provider and its result is
 * delivered to the callback.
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

public class ModelExerciseColloctPastExam extends BaseContract.BaseModel<ApiService>
        implements ContractFragmentBase.Model<ArrayList<ChapterPractice>> {
    @Override
    public void loadData(LifecycleProvider provider, SendBase sendBase, ApiCallback<ArrayList<ChapterPractice>> callback) {
        mRestClient.getRectService().getExerciseColloctPastExam(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
