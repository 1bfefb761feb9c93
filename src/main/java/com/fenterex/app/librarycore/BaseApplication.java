package com.fenterex.app.librarycore;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Application base of the app and of the module: keeps the running application for code that
 * has no context at hand, and the device id that every request sends in its "deviceid" header
 * (the splash screen sets it from sp_key_device_id).
 */
public class BaseApplication extends Application {
    public static String DEVICEID = "";

    private static BaseApplication application;

    public static BaseApplication getApplication() {
        return application;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
    }

    /**
     * Returns the manifest's application meta-data value under this key (vendor keys such as
     * WX_APP_KEY or UMENG_APP_KEY), or null when the manifest has none.
     */
    public String getMateData(String key) {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null || !metaData.containsKey(key)) {
                return null;
            }
            return String.valueOf(metaData.get(key));
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
