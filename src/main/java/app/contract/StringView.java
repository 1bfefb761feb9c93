package app.contract;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

public interface StringView extends ViewContext<LifecycleState> {
    /**
     * Title and description are pushed as two separate text updates.
     */
    void showTitleText(String text);

    void showDescriptionText(String text);
}
