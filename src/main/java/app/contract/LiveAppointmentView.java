/*
 * Fragment-bound callbacks for live appointments: a paged list, a code and message after a cancel,
 * and a LiveVideoInfo for opening a live room.
 */
package app.contract;

import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;

import java.util.ArrayList;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface LiveAppointmentView extends ViewContext<FragmentEvent> {
  void onAppointmentCancelled(int code, String msg);
  void showAppointments(ArrayList<LiveAppointment> lives, Page page);
  void openLiveRoom(LiveVideoInfo liveVideoInfo);
}
