package app.contract;

import com.trello.rxlifecycle3.android.ActivityEvent;
import com.pelveno.app.common.bean.UserBean;
import downloadui.ViewContext;

/**
 * Bound to ActivityEvent rather than the FragmentEvent used by the fragment views.
 */
public interface UserView2 extends ViewContext<ActivityEvent> {
    void showLoginError(String error);

    void showUserInfo(UserBean userBean);
}
