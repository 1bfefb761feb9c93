/*
 * Presenter for a screen listing live appointments, built on its own model. Loading is paged: the
 * list and its Page reach the view together, and a failure goes through the callback's handling
 * and then to the view. Cancelling carries the caller's list position through to the view along
 * with the server's reply string.
 */
package com.renvenia.zhongxinvideo.mvp.presenter;

import com.renvenia.zhongxinvideo.bean.LiveAppointment;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiResponse;
import com.renvenia.zhongxinvideo.mvp.contract.ContractFragmentMyLiveAppointment;
import com.renvenia.zhongxinvideo.mvp.model.ModelFragmentMyLiveAppointment;
import com.fenterex.app.librarycore.http.Page;
import com.fenterex.app.librarycore.http.lifecycle.Call;
import com.fenterex.app.librarycore.utils.BaseContract;

import java.util.ArrayList;

public class PresenterFragmentMyLiveAppointment extends BaseContract.BasePresenter<ContractFragmentMyLiveAppointment.View, ContractFragmentMyLiveAppointment.Model> implements ContractFragmentMyLiveAppointment.Presenter {

    public PresenterFragmentMyLiveAppointment(ContractFragmentMyLiveAppointment.View view) {
        super(view, new ModelFragmentMyLiveAppointment());
    }

    @Override
    public void loadData(SendBase sendBase) {
        mModel.loadData(mView.getLifecycleProvider(), sendBase, new ApiCallback<ArrayList<LiveAppointment>>(mView) {
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> liveAppointments, Page page) {
                // Unlike the other paged handlers, this one runs the callback's own paged handling
                // before the view gets the list.
                super.onResponse(call, liveAppointments, page);
                mView.onSuccess(liveAppointments,page);
            }

            @Override
            protected void onFailure(Call<ApiResponse<ArrayList<LiveAppointment>>> call, Throwable t) {
                super.onFailure(call, t);
                mView.onFail(t);
            }

            // Left empty, so only the paged overload updates the view.
            @Override
            protected void onResponse(Call<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> liveAppointments) {
            }
        });
    }

    @Override
    public void appointmentCancel(int position, SendBase sendBase) {
        mModel.appointmentCancel(mView.getLifecycleProvider(), sendBase, new ApiCallback<String>(mView) {

            @Override
            protected void onResponse(Call<ApiResponse<String>> call, String s) {
                // position comes from the caller unchanged, so the view can match the reply to the
                // item it belongs to.
                mView.appointmentCancel(position, s);
            }
        });
    }
}
