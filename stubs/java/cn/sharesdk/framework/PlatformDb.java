/*
 * Stand-in for MobTech ShareSDK (delivered through the MobSDK Gradle plugin; on no registry).
 * Neither WeChat nor QQ is installed here:
 * what a platform keeps of the signed-in user (nothing until a sign-in succeeds, which it
 * never does here).
 */
package cn.sharesdk.framework;

import java.util.HashMap;
import java.util.Map;

public class PlatformDb {
    private final String platformName;
    private final Map<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String getPlatformNname() {
        return platformName;
    }

    public String get(String key) {
        return values.get(key);
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return values.get("userID");
    }

    public String getUserName() {
        return values.get("nickname");
    }

    public String getUserIcon() {
        return values.get("icon");
    }

    public String getToken() {
        return values.get("token");
    }

    public boolean isValid() {
        return getToken() != null && !getToken().isEmpty();
    }

    public void removeAccount() {
        values.clear();
    }
}
