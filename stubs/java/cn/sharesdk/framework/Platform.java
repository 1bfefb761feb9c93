/*
 * Stand-in for MobTech ShareSDK (delivered through the MobSDK Gradle plugin; on no registry).
 * Neither WeChat nor QQ is installed here:
 * a share and sign-in platform. Its client app is looked up on the device; without it (or a
 * stored sign-in) a share or sign-in reports an error to the listener.
 */
package cn.sharesdk.framework;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class Platform {
    public static final int ACTION_AUTHORIZING = 1;
    public static final int ACTION_USER_INFOR = 8;
    public static final int ACTION_SHARE = 9;
    public static final int SHARE_TEXT = 1;
    public static final int SHARE_IMAGE = 2;
    public static final int SHARE_WEBPAGE = 4;
    public static final int SHARE_WXMINIPROGRAM = 11;

    private final PlatformDb db;
    private PlatformActionListener listener;

    protected Platform() {
        db = new PlatformDb(getName());
    }

    public abstract String getName();

    protected abstract String getClientPackage();

    public PlatformDb getDb() {
        return db;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public boolean hasShareCallback() {
        return true;
    }

    /** Whether the platform's client app is installed. */
    public boolean isClientValid() {
        Context context = ShareSDK.getContext();
        if (context == null) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(getClientPackage(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean isAuthValid() {
        return db.isValid();
    }

    /**
     * In this stub, signing in always reports an error to the listener, even when isClientValid is
     * true, and does nothing without a listener; the ShareSDK platform would start the sign-in
     * instead.
     */
    public void authorize() {
        fail(ACTION_AUTHORIZING);
    }

    public void showUser(String account) {
        fail(ACTION_USER_INFOR);
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    public void removeAccount(boolean removeCookie) {
        db.removeAccount();
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action, new IllegalStateException(getName() + " client is not available"));
        }
    }

    public static class ShareParams {
        private final HashMap<String, Object> params = new HashMap<>();

        public HashMap<String, Object> toMap() {
            return params;
        }

        public void setTitle(String title) {
            params.put("title", title);
        }

        public void setText(String text) {
            params.put("text", text);
        }

        public void setTitleUrl(String titleUrl) {
            params.put("titleUrl", titleUrl);
        }

        public void setImageData(android.graphics.Bitmap imageData) {
            params.put("imageData", imageData);
        }

        public void setImageUrl(String imageUrl) {
            params.put("imageUrl", imageUrl);
        }

        public void setUrl(String url) {
            params.put("url", url);
        }

        public void setShareType(int shareType) {
            params.put("shareType", shareType);
        }

        public void setWxUserName(String userName) {
            params.put("wxUserName", userName);
        }

        public void setWxPath(String path) {
            params.put("wxPath", path);
        }

        public void setWxMiniProgramType(int type) {
            params.put("wxMiniProgramType", type);
        }

        public void setWxWithShareTicket(boolean withShareTicket) {
            params.put("wxWithShareTicket", withShareTicket);
        }
    }
}
