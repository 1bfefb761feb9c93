/*
 * Lists the user's booked live sessions as LiveAppointment entries and cancels a booking. The
 * cancel goes to the same endpoint as in ModelFragmentLiveCatalog, so both screens cancel in the
 * same way. Both calls serialize params with NotWriteDefaultValue and report through callbacks.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyLiveAppointment;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelFragmentMyLiveAppointment extends BaseContract.BaseModel<ApiService> implements ContractFragmentMyLiveAppointment.Model {


	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<LiveAppointment>> callback) {
		// The list arrives only through the callback, since the method returns nothing.
		mRestClient.getRectService().getMyAppointmentLive(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void appointmentCancel(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		// Reuses the live catalog's cancel endpoint and replies with a String, not an updated
		// list.
		mRestClient.getRectService().liveAppointmentCancel(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
