package app.presenter;

import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.base.BasePresenter2;
import network.ResponseCall;

import app.contract.LiveInfoApi;
import app.contract.LiveInfoView;
import app.contract.SendBaseTimeCallback;

import app.api.LiveRequest;

/**
 * Three live requests. The two int-carrying events pass their int back to the view only, together
 * with the result.
 */
public class LivePresenter extends BasePresenter2<LiveInfoView, LiveInfoApi> implements SendBaseTimeCallback {

    public LivePresenter(LiveInfoView view) {
        super(view, new LiveRequest());
    }

    @Override
    public void onSendBaseDelayed(SendBase sendBase, int index) {
        // index only travels back to the view with the notice. The view uses it to place the message,
        // e.g. an index of 2 goes to showLiveMessageAt(data, 2).
        api.getLiveNotice(view.getRequestOwner(), sendBase, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showLiveMessageAt(data, index);
            }
        });
    }

    @Override
    public void onSendBaseScheduled(SendBase sendBase, int index) {
        // Same as above: index is echoed with the appointment and is never part of the request.
        api.getLiveAppointmentDetail(view.getRequestOwner(), sendBase, new ApiCallback<LiveAppointment>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveAppointment>> call, LiveAppointment data) {
                view.showAppointmentAt(data, index);
            }
        });
    }

    @Override
    public void onSendBaseDispatched(SendBase sendBase) {
        api.getLiveInfoDetail(view.getRequestOwner(), sendBase, new ApiCallback<LiveInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveInfo>> call, LiveInfo data) {
                view.showLiveInfo(data);
            }
        });
    }
}
