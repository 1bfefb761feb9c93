/*
 * Backs the exam page detail screen with three requests: adding a favourite, removing it, and
 * uploading a test answer. loadData here submits rather than reads, and its reply is a TestAnswer.
 * Each call serializes params with NotWriteDefaultValue and reports only through its callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.TestAnswer;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentExamPagerDetail;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelFragmentExamPageDetail extends BaseContract.BaseModel<ApiService> implements ContractFragmentExamPagerDetail.Model {

	@Override
	public void addFavourite(LifecycleProvider lifecycle, SendBase params, ApiCallback callback) {
		// The callback is raw-typed, so this signature fixes no response type for the favourite
		// calls.
		mRestClient.getRectService().examAddFavourite(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void removeFavourite(LifecycleProvider lifecycle, SendBase params, ApiCallback callback) {
		mRestClient.getRectService().examRemoveFavourite(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<TestAnswer> callback) {
		// Despite the loadData name, this posts the caller's answer to examUploadTestAnswer and
		// hands back the server's TestAnswer.
		mRestClient.getRectService().examUploadTestAnswer(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
