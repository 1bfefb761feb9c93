package app.contract;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Fragment-scoped view; both outcomes arrive as plain strings, not beans.
 */
public interface PhoneCodeView extends ViewContext<FragmentLifecycleState> {

    void onPhoneCodeFailed(String error);

    void onPhoneCodeSent(String response);
}
