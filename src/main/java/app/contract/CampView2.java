package app.contract;

import app.lifecycle.FragmentLifecycleState;
import com.zx.zxjy.bean.Camp;
import downloadui.ViewContext;

public interface CampView2 extends ViewContext<FragmentLifecycleState> {
    /**
     * The text and the Camp bean are delivered through separate methods.
     */
    void showCampText(String text);

    void showCamp(Camp camp);
}
