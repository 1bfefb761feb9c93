/*
 * Loads the user's exchanged courses as a list of ExchangeCourse and passes them to the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.ExchangeCourse;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelFragmentMyExchangeCourse extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<ExchangeCourse>> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<ExchangeCourse>> callback) {
		// Params are serialized without default-valued primitives, so a zero field is dropped
		// rather than sent as 0.
		mRestClient.getRectService().getExchangeCourse(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
