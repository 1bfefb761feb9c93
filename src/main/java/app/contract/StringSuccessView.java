package app.contract;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * A single success callback carrying a String result.
 */
public interface StringSuccessView extends ViewContext<LifecycleState> {
    void onSuccess(String result);
}
