/*
 * Loads the user's orders as a list of OrderInfo through the inherited rest client.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentOrder;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

/**
 * It implements two Model interfaces but defines only loadData.
 */
public class ModelFragmentOrder extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<ArrayList<OrderInfo>>, ContractFragmentOrder.Model {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<OrderInfo>> callback) {
		// Default-valued primitives are left out of the JSON, so a zero status or page field is
		// sent as no key.
		mRestClient.getRectService().orderList(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
