package app.contract;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Uses LifecycleState, not FragmentLifecycleState; the loading toggles take no arguments.
 */
public interface LiveListView2 extends ViewContext<LifecycleState> {

    void hideLoading();

    void showLoading();
}
