/*
 * Stand-in for MobTech ShareSDK (delivered through the MobSDK Gradle plugin; on no registry).
 * Neither WeChat nor QQ is installed here:
 * the entry point: the platforms by name.
 */
package cn.sharesdk.framework;

import android.app.Activity;
import android.content.Context;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import java.util.HashMap;
import java.util.Map;

public class ShareSDK {
    private static final Map<String, Platform> platforms = new HashMap<>();
    private static Context context;

    static Context getContext() {
        return context;
    }

    public static void setActivity(Activity activity) {
        context = activity.getApplicationContext();
    }

    /** The platform of this name (Wechat.NAME, QQ.NAME), or null for an unknown one. */
    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            if (Wechat.NAME.equals(name)) {
                platform = new Wechat();
            } else if (QQ.NAME.equals(name)) {
                platform = new QQ();
            } else {
                return null;
            }
            platforms.put(name, platform);
        }
        return platform;
    }
}
