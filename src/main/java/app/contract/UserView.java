package app.contract;

import com.pelveno.app.common.bean.UserBean;

import app.lifecycle.LifecycleState;
import downloadui.ViewContext;

/**
 * Both callbacks hand over the same UserBean type.
 */
public interface UserView extends ViewContext<LifecycleState> {

    void onUserBound(UserBean user);

    void onUserLoggedIn(UserBean user);
}
