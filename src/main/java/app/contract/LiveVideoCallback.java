package app.contract;

import com.zx.zxjy.bean.SendBase;
import downloadui.BasePresenter2;

/**
 * The bookings list's requests: the booked live lessons (paged), cancelling the booking of a row,
 * and a lesson's video to enter its live room.
 */
public interface LiveVideoCallback extends BasePresenter2 {

    void requestData(SendBase data);

    void cancelAppointment(int param, SendBase data);

    void loadLiveInfo(String data);
}
