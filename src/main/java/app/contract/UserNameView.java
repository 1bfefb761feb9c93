package app.contract;

import com.pelveno.app.common.bean.UserBean;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Fragment-scoped; success carries the whole UserBean and failure a message.
 */
public interface UserNameView extends ViewContext<FragmentLifecycleState> {

    void showUserName(UserBean user);

    void showUserNameError(String message);
}
