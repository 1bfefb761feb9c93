package downloadui;

import android.content.Context;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenterex.app.librarycore.BaseApplication;
import com.umeng.analytics.MobclickAgent;

import java.io.File;

/**
 * Login state of the app (the flag sp_key_islogin that login sets and the session-ended answer
 * clears), the user id handed to analytics, error reports to the analytics SDK, the app's
 * storage folders and the consent flags of the start and login screens.
 */
public final class LoginUtils {
    private static volatile boolean initialized;
    private static volatile boolean privacyAgreed;
    private static volatile boolean newlyRegistered;

    private LoginUtils() {
    }

    public static boolean isLoggedIn(Context context) {
        return SpUtils.get(context, "sp_key_islogin", false);
    }

    public static boolean isLoggedIn() {
        return isLoggedIn(BaseApplication.getApplication());
    }

    public static boolean isLogin(Context context) {
        return isLoggedIn(context);
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    public static boolean hasLoginUser() {
        return isLoggedIn();
    }

    /**
     * True when logged in; otherwise opens the login screen and answers false.
     */
    public static boolean checkLogin(Context context) {
        if (isLoggedIn(context)) {
            return true;
        }
        ARouter.getInstance().build("/app/activityLogin").navigation(context);
        return false;
    }

    /**
     * Hands the logged-in user's id to analytics, so its reports carry the user.
     */
    public static void setUserId(String userId) {
        MobclickAgent.onProfileSignIn(userId);
    }

    public static void saveUserId(String userId) {
        setUserId(userId);
    }

    /**
     * Reports a caught error (failed request, failed playback, ...) to the analytics SDK.
     */
    public static void reportError(Throwable error) {
        MobclickAgent.reportError(BaseApplication.getApplication(), error);
    }

    public static void reportException(Throwable error) {
        reportError(error);
    }

    public static void handleException(Throwable error) {
        reportError(error);
    }

    /**
     * The SDKs were started after the user accepted the privacy policy (start screen).
     */
    public static void setInitialized(boolean value) {
        initialized = value;
    }

    /**
     * The user ticked the user agreement and privacy policy on the login or register screen.
     */
    public static void setPrivacyAgreed(boolean value) {
        privacyAgreed = value;
    }

    /**
     * An account was just registered on this device.
     */
    public static void setNewlyRegistered(boolean value) {
        newlyRegistered = value;
    }

    public static void showToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * The app's own folder of this type on external storage (no permission needed), or its
     * internal files folder when external storage is not available.
     */
    public static File getFilesDir(Context context, String type) {
        File dir = context.getExternalFilesDir(type);
        if (dir == null) {
            dir = new File(context.getFilesDir(), type);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getStorageDir(Context context, String type) {
        return getFilesDir(context, type);
    }

    public static File getExternalFilesDir(Context context, String type) {
        return getFilesDir(context, type);
    }

    /**
     * Shares a web page (title, link, text, picture) to a platform (null: WeChat). Without the
     * platform's client app the user is told so; otherwise the platform reports to its listener.
     */
    public static void share(String platformName, String title, String titleUrl, String text,
                             android.graphics.Bitmap image, String url) {
        cn.sharesdk.framework.Platform.ShareParams params = shareParams(title, titleUrl, text, url);
        if (image != null) {
            params.setImageData(image);
        }
        share(platformName, params);
    }

    public static void share(String platformName, String title, String titleUrl, String text,
                             String imageUrl, String url) {
        cn.sharesdk.framework.Platform.ShareParams params = shareParams(title, titleUrl, text, url);
        if (imageUrl != null) {
            params.setImageUrl(imageUrl);
        }
        share(platformName, params);
    }

    private static cn.sharesdk.framework.Platform.ShareParams shareParams(String title, String titleUrl,
                                                                         String text, String url) {
        cn.sharesdk.framework.Platform.ShareParams params = new cn.sharesdk.framework.Platform.ShareParams();
        params.setShareType(cn.sharesdk.framework.Platform.SHARE_WEBPAGE);
        params.setTitle(title);
        params.setTitleUrl(titleUrl);
        params.setText(text);
        params.setUrl(url);
        return params;
    }

    private static void share(String platformName, cn.sharesdk.framework.Platform.ShareParams params) {
        cn.sharesdk.framework.Platform platform = cn.sharesdk.framework.ShareSDK.getPlatform(
                platformName == null ? cn.sharesdk.wechat.friends.Wechat.NAME : platformName);
        if (platform == null) {
            return;
        }
        if (!platform.isClientValid()) {
            showToast(BaseApplication.getApplication(), "请先安装" + ("QQ".equals(platform.getName()) ? "QQ" : "微信"));
            return;
        }
        platform.share(params);
    }
}
