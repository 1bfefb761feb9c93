/*
 * Supplies every network call the live catalog screen makes: loading LiveInfo, adding and
 * cancelling a collect entry, booking and cancelling an appointment, adding and listing study
 * records, and checking the live video state. All seven methods follow one pattern: serialize the
 * SendBase with NotWriteDefaultValue, call one rest-service endpoint, bind it to the caller's
 * lifecycle and enqueue it. They keep no state of their own, and results arrive only via the
 * callbacks.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.StudyRecord;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentLiveCatalog;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class ModelFragmentLiveCatalog extends BaseContract.BaseModel<ApiService> implements ContractFragmentLiveCatalog.Model {

	@Override
	public void loadData(LifecycleProvider lifecycle, SendBase params, ApiCallback<LiveInfo> callback) {
		// Primitive fields at their default are dropped, so a zero id in params would be sent as a
		// missing key rather than 0.
		mRestClient.getRectService().getLiveInfo(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void addCollect(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		mRestClient.getRectService().liveCollectAdd(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void cancelCollect(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		mRestClient.getRectService().liveCollectCancel(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void appointment(LifecycleProvider lifecycle, SendBase params, ApiCallback<LiveAppointment> callback) {
		// Booking replies with a LiveAppointment, while the cancel below replies with a String, so
		// callers handle the two results differently.
		mRestClient.getRectService().liveAppointment(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void appointmentCancel(LifecycleProvider lifecycle, SendBase params, ApiCallback<String> callback) {
		// The same endpoint is used by ModelFragmentMyLiveAppointment.appointmentCancel.
		mRestClient.getRectService().liveAppointmentCancel(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void addStudyRecord(LifecycleProvider lifecycle, SendBase params, ApiCallback<StudyRecord> callback) {
		// Adding a record returns the single StudyRecord, whereas getStudyRecord returns the whole
		// list.
		mRestClient.getRectService().liveStudyAddRecord(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void getStudyRecord(LifecycleProvider lifecycle, SendBase params, ApiCallback<ArrayList<StudyRecord>> callback) {
		mRestClient.getRectService().liveStudyRecordList(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}

	@Override
	public void getLiveVideoState(LifecycleProvider lifecycle, SendBase params, ApiCallback<Boolean> callback) {
		// The reply is a Boolean, delivered through the callback like every other result here.
		mRestClient.getRectService().getLiveVideoState(JSON.toJSONString(params, SerializerFeature.NotWriteDefaultValue))
				.bindUntilDestroy(lifecycle).enqueue(callback);
	}
}
