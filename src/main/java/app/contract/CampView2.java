package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.Camp;
import downloadui.ViewContext;

public interface CampView2 extends ViewContext<FragmentEvent> {
    /**
     * The text and the Camp bean are delivered through separate methods.
     */
    void showCampText(String string);

    void showCamp(Camp camp);
}
