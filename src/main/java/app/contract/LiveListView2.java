package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

/**
 * Uses ActivityEvent, not FragmentEvent; the loading toggles take no arguments.
 */
public interface LiveListView2 extends ViewContext<ActivityEvent> {

    void hideLoading();

    void showLoading();
}
