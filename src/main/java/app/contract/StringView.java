/*
 * Activity-bound view contract that shows a title text and a description text.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface StringView extends ViewContext<ActivityEvent> {
    void showTitleText(String text);

    void showDescriptionText(String text);
}
