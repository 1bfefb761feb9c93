/*
 * Fetches the mock-test entries of the exercise wrong book as a list of ChapterPractice through
 * the inherited rest client, delivering the result only through the supplied callback.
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

public class ModelExerciseWrongBookMockTest extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<ChapterPractice>> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<ChapterPractice>> callback) {
		// NotWriteDefaultValue drops primitive fields still at their default, so an int left at 0
		// is omitted from the JSON rather than sent as 0.
		mRestClient.getRectService().getExerciseWrongBookMockTest(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
