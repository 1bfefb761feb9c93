/*
 * Fragment callbacks for a camp name, given as a raw String response, and for a chosen Camp.
 */
package app.contract;

import com.zx.zxjy.bean.Camp;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface CampSelectView extends ViewContext<FragmentEvent> {

    void onCampNameLoaded(String response);

    void onCampSelected(Camp camp);
}
