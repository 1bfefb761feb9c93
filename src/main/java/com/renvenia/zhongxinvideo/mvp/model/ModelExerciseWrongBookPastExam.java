/*
 * Fetches the past-exam entries of the exercise wrong book as a list of ChapterPractice, mirroring
 * the mock-test model except for the endpoint called.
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

public class ModelExerciseWrongBookPastExam extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<ChapterPractice>> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<ChapterPractice>> callback) {
		// Params go out with NotWriteDefaultValue, so a false boolean or zero number is left out
		// of the body; the list arrives only via the enqueued callback, since the method returns
		// nothing.
		mRestClient.getRectService().getExerciseWrongBookPastExam(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
