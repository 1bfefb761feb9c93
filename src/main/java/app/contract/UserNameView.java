/*
 * Fragment callbacks that receive either a loaded UserBean whose name is to be shown or an error
 * message.
 */
package app.contract;

import com.pelveno.app.common.bean.UserBean;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface UserNameView extends ViewContext<FragmentEvent> {

    void showUserName(UserBean user);

    void showUserNameError(String message);
}
