package app.contract;

import com.zx.zxjy.bean.Camp;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Fragment-scoped view; the camp name arrives as a raw string response.
 */
public interface CampSelectView extends ViewContext<FragmentLifecycleState> {

    void onCampNameLoaded(String response);

    void onCampSelected(Camp camp);
}
