/*
 * Loads past daily-practice records as a list of DailyPractice, matching the daily-practice model
 * apart from the history endpoint.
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

public class ModelFragmentDailyPracticeHistory extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<DailyPractice>> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<DailyPractice>> callback) {
		// Fields at their default value are not written, so an int paging field of 0 is sent as no
		// key at all rather than as 0.
		mRestClient.getRectService().getExamDailyPracticeHistory(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
