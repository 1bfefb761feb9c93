/*
 * Loads today's exam daily-practice items as a list of DailyPractice and passes them to the
 * callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.DailyPractice;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelFragmentDailyPractice extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<DailyPractice>> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<DailyPractice>> callback) {
		// With NotWriteDefaultValue, primitive fields left at 0 or false are omitted, so only
		// fields the caller actually set reach the server.
		mRestClient.getRectService().getExamDailyPractice(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
