/*
 * Activity-bound view contract that shows a page of live appointments with its Page, the
 * LiveVideoInfo of a session, and errors carried as a code and text.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.fenterex.app.librarycore.http.Page;
import com.zx.zxjy.bean.LiveAppointment;
import com.zx.zxjy.bean.LiveVideoInfo;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface LiveVideoView extends ViewContext<ActivityEvent> {
    void showLiveError(int code, String error);

    void showLiveAppointmentPage(ArrayList<LiveAppointment> arrayList, Page page);

    void showLiveVideoInfo(LiveVideoInfo liveVideoInfo);
}
