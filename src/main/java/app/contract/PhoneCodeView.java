/*
 * Fragment callbacks for a phone code request: success carries the raw response and failure
 * carries an error string.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface PhoneCodeView extends ViewContext<FragmentEvent> {

    void onPhoneCodeFailed(String error);

    void onPhoneCodeSent(String response);
}
