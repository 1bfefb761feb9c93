package app.contract;

import app.lifecycle.LifecycleState;
import com.pelveno.app.common.bean.UserBean;
import downloadui.ViewContext;

/**
 * Bound to LifecycleState rather than the FragmentLifecycleState used by the fragment views.
 */
public interface UserView2 extends ViewContext<LifecycleState> {
    void showLoginError(String error);

    void showUserInfo(UserBean userBean);
}
