/*
 * Implements the SendBaseReceiver callbacks for a LiveVideoView by sending requests through a
 * LiveApi2. onSendBaseReceived loads a paged appointment list, onSendBaseProgress fetches a string
 * for one item, and onSendBaseFailed loads video info for a string key. Each result goes to its
 * own view method, and none of the calls share state.
 */
package app.presenter;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.LiveApi2;
import app.contract.LiveApi;
import app.contract.LiveVideoView;
import app.contract.SendBaseReceiver;

import app.base.BasePresenter2;
import network.ResponseCall;

public class LiveAppointmentPresenter2 extends BasePresenter2<LiveVideoView, LiveApi> implements SendBaseReceiver {

    public LiveAppointmentPresenter2(LiveVideoView liveVideoView) {
        super(liveVideoView, new LiveApi2());
    }

    @Override
    public void onSendBaseReceived(SendBase sendBase) {
        model.getLiveAppointments(viewContext.getRequestOwner(),sendBase,new ApiCallback<ArrayList<LiveAppointment>>(viewContext) {
            @Override
            public void handleFailure(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, Throwable t) {
                super.handleFailure(call, t);
                viewContext.showError(t);
            }

            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> list) {

            }

            @Override
            public void onDataSuccess(ResponseCall<ApiResponse<ArrayList<LiveAppointment>>> call, ArrayList<LiveAppointment> list, Page page) {
                viewContext.showLiveAppointmentPage(list,page);
            }
        });
    }

    @Override
    public void onSendBaseProgress(int id, SendBase sendBase) {
        // The id is captured and returned with the string, so the view can tell which request each
        // response belongs to when several are in flight.
        model.getLiveUrl(viewContext.getRequestOwner(),sendBase,new ApiCallback<String>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String s) {
                viewContext.showLiveError(id,s);
            }
        });
    }

    @Override
    public void onSendBaseFailed(String s) {
        // The string is wrapped in a new SendBase to build the request.
        model.getLiveVideoInfo(viewContext.getRequestOwner(),new SendBase<>(s),new ApiCallback<LiveVideoInfo>(viewContext){
            @Override
            public void onData(ResponseCall<ApiResponse<LiveVideoInfo>> call, LiveVideoInfo liveVideoInfo) {
                viewContext.showLiveVideoInfo(liveVideoInfo);
            }
        });
    }
}
