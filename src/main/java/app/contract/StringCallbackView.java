package app.contract;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

public interface StringCallbackView extends ViewContext<FragmentLifecycleState> {
    /**
     * Two independent text hooks: loaded content and a success string.
     */
    void showLoadedText(String text);

    void onSuccess(String message);
}
