/*
 * Sends account credentials to the account login endpoint and returns the resulting LoginData
 * through the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelFragmentLoginByAccount extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<LoginData> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<LoginData> callback) {
		// Only WriteSlashAsSpecial is set, so "/" is escaped as "\/"; default values such as 0 are
		// written, unlike the NotWriteDefaultValue models.
		mRestClient.getRectService().accountLogin(JSON.toJSONString(params, SerializerFeature.WriteSlashAsSpecial))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
