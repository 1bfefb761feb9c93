/*
 * Loads the user's collected items as a list of Collect for the collect screen.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.Collect;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyCollect;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

/**
 * It implements two Model interfaces but defines only loadData.
 */
public class ModelFragmentMyCollect extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<Collect>>, ContractFragmentMyCollect.Model {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<Collect>> callback) {
		// Fields at their default value are not serialized, so unset primitives never reach the
		// server.
		mRestClient.getRectService().getMyCollect(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
