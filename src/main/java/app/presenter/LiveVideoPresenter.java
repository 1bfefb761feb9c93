/*
 * Drives a live-video screen: loads a page of appointments, sends a per-row request whose string
 * answer returns with that row's position, and fetches live video info to open a room. Page
 * results reach the view through onDataSuccess after the base handling runs, and list failures are
 * also passed to the view.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.LiveApi;
import app.base.BasePresenter2;
import app.contract.LiveApiContract;
import app.contract.LiveAppointmentView;
import app.contract.LiveVideoCallback;
import network.ResponseCall;

import java.util.ArrayList;

public class LiveVideoPresenter extends BasePresenter2<LiveAppointmentView,LiveApiContract> implements LiveVideoCallback {

    public LiveVideoPresenter(LiveAppointmentView view) {
        super(view,new LiveApi());
    }


    @Override
    public void requestData(SendBase data) {
        model.fetchLiveAppointments(view.getModelHost(), data, new ApiCallback<ArrayList<LiveAppointment>>(view) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, Throwable error) {
                // Base failure handling runs, then the view receives the error.
                super.handleFailure(call, error);
                view.showError(error);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> value) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> value, Page page) {
                // Base success handling runs before the view sees the page.
                super.onDataSuccess(call, value, page);
                view.showAppointments(value,page);
            }


        });
    }

    @Override
    public void cancelAppointment(int param, SendBase data) {
        // Sent for the row at param; the answer goes back to the view with that position.
        model.fetchLiveStatus(view.getModelHost(), data, new ApiCallback<String>(view) {

            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                view.onAppointmentCancelled(param,value);
            }
        });
    }

    @Override
    public void loadLiveInfo(String data) {
        // Unlike the other requests, the caller passes a bare string and the SendBase is built
        // here.
        model.fetchLiveVideo(view.getModelHost(), new SendBase<>(data), new ApiCallback<LiveVideoInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveVideoInfo>> call, LiveVideoInfo value) {
                // The fetched info is handed straight to openLiveRoom.
                view.openLiveRoom(value);
            }
        });
    }
}
