/*
 * Requests an SMS captcha for the bind-phone screen and hands the server's String reply to the
 * callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelFragmentBindPhone extends BaseContract.BaseModel<ApiService> implements ContractFragmentBase.Model<String> {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		// The path is passed as a string to the generic post call, the same path
		// ModelFragmentInputCode.sendMsgCode uses; WriteMapNullValue sends a null field as
		// "field":null instead of dropping the key.
		mRestClient.getRectService().post("Account/SendSmsCaptcha", JSON.toJSONString(params, SerializerFeature.WriteMapNullValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
