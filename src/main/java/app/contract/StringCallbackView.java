package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface StringCallbackView extends ViewContext<FragmentEvent> {
    /**
     * Two independent text hooks: loaded content and a success string.
     */
    void showLoadedText(String string);

    void onSuccess(String string);
}
