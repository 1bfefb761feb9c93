/*
 * Cancels or makes a live-class appointment for a list row and sends the server answer back to the
 * view tagged with that row's position.
 */
package app.presenter;

import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.LiveAppointmentRequest;
import app.base.BasePresenter2;
import app.contract.AppointmentApi;
import app.contract.LiveAppointmentView2;
import app.contract.SendBaseIndexCallback;
import network.ResponseCall;

public class LiveAppointmentPresenter extends BasePresenter2<LiveAppointmentView2,AppointmentApi> implements SendBaseIndexCallback {

    public LiveAppointmentPresenter(LiveAppointmentView2 view) {
        super(view,new LiveAppointmentRequest());
    }

    @Override
    public void onSendBaseIndexed(int position, SendBase data) {
        // The string returned by the cancel request is handed to showAppointmentError together
        // with the same row position.
        model.cancelAppointment(view.getModelHost(), data, new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String value) {
                view.showAppointmentError(position,value);
            }
        });
    }

    @Override
    public void onSendBaseUpdated(int position, SendBase data) {
        // The returned appointment goes back to the view with the position that was passed in, so
        // the result is tied to the row that started the request.
        model.makeAppointment(view.getModelHost(), data, new ApiCallback<LiveAppointment>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveAppointment>> call, LiveAppointment value) {
                view.updateAppointmentItem(position, value);
            }
        });
    }

}
