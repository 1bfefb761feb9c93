package user;

import android.content.Context;

import downloadui.LoginUtils;

/**
 * The account questions the home page asks: whether a user is logged in (the stored login
 * state, as LoginUtils keeps it).
 */
public class AccountUtil {

    public static boolean isLogin(Context context) {
        return LoginUtils.isLogin(context);
    }
}
