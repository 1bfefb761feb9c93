/*
 * Handles the code-entry step: requesting an SMS captcha and registering an account, which yields
 * LoginData.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentInputCode;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelFragmentInputCode extends BaseContract.BaseModel<ApiService> implements ContractFragmentInputCode.Model {

	@Override
	public void register(LifecycleProvider lifecycle, SendBase params, ApiCallback<LoginData> callback) {
		// WriteMapNullValue keeps null fields in the body, so an unset field is sent as
		// "field":null instead of being omitted.
		mRestClient.getRectService().oauthRegister(JSON.toJSONString(params, SerializerFeature.WriteMapNullValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void sendMsgCode(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		// Uses the same string path and serializer feature as ModelFragmentBindPhone, so both
		// screens send identical captcha requests for the same params.
		mRestClient.getRectService().post("Account/SendSmsCaptcha", JSON.toJSONString(params, SerializerFeature.WriteMapNullValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
