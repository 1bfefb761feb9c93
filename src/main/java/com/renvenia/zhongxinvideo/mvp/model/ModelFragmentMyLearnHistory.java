/*
 * Loads the user's learning history as a list of StudyRecord, the same record type the live
 * catalog's study calls use.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyLearnHistory;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

/**
 * It implements two Model interfaces but defines only loadData.
 */
public class ModelFragmentMyLearnHistory extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<StudyRecord>>, ContractFragmentMyLearnHistory.Model {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<StudyRecord>> callback) {
		// NotWriteDefaultValue drops primitive fields at their defaults, such as an int of 0.
		mRestClient.getRectService().getMyLearnHistory(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
