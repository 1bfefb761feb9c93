/*
 * Serves the course catalog screen with three independent requests: loading Course details and
 * adding or cancelling a collect entry. Each method serializes its SendBase the same way, binds
 * the call to the given lifecycle provider and reports only through its callback. They share no
 * state beyond the inherited rest client, so they can be called in any order.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.Course;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentCourseCatalog;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelFragmentCourseCatalog extends BaseContract.BaseModel<ApiService> implements ContractFragmentCourseCatalog.Model {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<Course> callback) {
		// Only this request yields a typed Course; the two collect calls below reply with a plain
		// String.
		mRestClient.getRectService().getCourseInfo(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void addCollect(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		// Add and cancel are separate endpoints, and nothing here checks the current collect
		// state, so the caller decides which one to send.
		mRestClient.getRectService().courseCollectAdd(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void cancelCollect(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		mRestClient.getRectService().courseCollectCancel(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
