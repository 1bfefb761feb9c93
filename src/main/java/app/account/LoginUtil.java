/*
 * Reads the logged-in user's record, stored as JSON under the "sp_key_login_data" preference, and
 * parses it with fastjson on every call. Nothing is cached, so each getter reflects the latest
 * saved login. Each method first checks LoginUtils.isLoggedIn and returns a default when the user
 * is logged out or the stored text is empty.
 */
package app.account;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.BaseApplication;
import com.pelveno.app.common.bean.UserBean;

import downloadui.SpUtils;
import downloadui.LoginUtils;

public class LoginUtil {
    public static String getImToken(){
        String im_token="";
        if(LoginUtils.isLoggedIn()) {
            String jsonData = SpUtils.getString(BaseApplication.getApplication().getApplicationContext(),"sp_key_login_data", "");
            if(!TextUtils.isEmpty(jsonData)){
                UserBean user=JSON.parseObject(jsonData, UserBean.class);
                // The IM token is returned only when the stored access token is non-empty. An
                // empty access token yields "" even if an IM token is stored.
                if(!TextUtils.isEmpty(user.getAccessToken())){
                    return user.getImToken();
                }else {
                    return im_token;
                }
            }
        }
        return im_token;
    }
    public static String getAccessToken(){
        String access_key="";
        if(LoginUtils.isLoggedIn()) {
            String jsonData = SpUtils.getString(BaseApplication.getApplication().getApplicationContext(),"sp_key_login_data", "");
            if(!TextUtils.isEmpty(jsonData)){
                UserBean user=JSON.parseObject(jsonData, UserBean.class);
                if(!TextUtils.isEmpty(user.getAccessToken())){
                    return user.getAccessToken();
                }else {
                    return access_key;
                }
            }
        }
        return access_key;
    }
    public static String getUserId(){
        // The literal "userId" is returned when the user is logged out or when parsing gives a
        // null user.
        String userId="userId";
        if(LoginUtils.isLoggedIn()){
            String loginInfo=SpUtils.getString(BaseApplication.getApplication().getApplicationContext(),"sp_key_login_data","");
            UserBean user=JSON.parseObject(loginInfo,UserBean.class);
            if(user!=null){
                return user.getId();
            }else {
                return userId;
            }
        }
        return userId;
    }

    public  static  UserBean getUser(){
        // Returns null when logged out. Otherwise the stored JSON is parsed on each call.
        if(LoginUtils.isLoggedIn()) {
            String jsonData = SpUtils.getString(BaseApplication.getApplication().getApplicationContext(),"sp_key_login_data", "");
            return JSON.parseObject(jsonData, UserBean.class);
        }
        return null;
    }

    public static UserBean getUserInfo() {
        // Delegates to getUser, so both methods return the same freshly parsed record.
        return getUser();
    }
}
