/*
 * Activity-bound callback that receives a single String result on success.
 */
package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface StringSuccessView extends ViewContext<ActivityEvent> {
    void onSuccess(String result);
}
