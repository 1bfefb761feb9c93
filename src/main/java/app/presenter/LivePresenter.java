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
    public void onSendBaseDelayed(SendBase d, int d1) {
        // d1 only travels back to the view with the notice. The view uses it to place the message,
        // e.g. a d1 of 2 goes to showLiveMessageAt(data, 2).
        api.getLiveNotice(view.getRequestOwner(), d, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showLiveMessageAt(data, d1);
            }
        });
    }

    @Override
    public void onSendBaseScheduled(SendBase d, int d1) {
        // Same as above: d1 is echoed with the appointment and is never part of the request.
        api.getLiveAppointmentDetail(view.getRequestOwner(), d, new ApiCallback<LiveAppointment>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveAppointment>> call, LiveAppointment data) {
                view.showAppointmentAt(data, d1);
            }
        });
    }

    @Override
    public void onSendBaseDispatched(SendBase d) {
        api.getLiveInfoDetail(view.getRequestOwner(), d, new ApiCallback<LiveInfo>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveInfo>> call, LiveInfo data) {
                view.showLiveInfo(data);
            }
        });
    }
}
