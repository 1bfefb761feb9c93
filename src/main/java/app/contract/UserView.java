/*
 * Activity callbacks that each receive a UserBean, one for a bound user and one for a logged-in
 * user.
 */
package app.contract;

import com.pelveno.app.common.bean.UserBean;

import com.trello.rxlifecycle3.android.ActivityEvent;
import downloadui.ViewContext;

public interface UserView extends ViewContext<ActivityEvent> {

    void onUserBound(UserBean user);

    void onUserLoggedIn(UserBean user);
}
