package com.th.kjjl.utils;

import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.fenterex.app.librarycore.BaseApplication;
import com.th.kjjl.utils.download.task.TaskType;
import com.th.kjjl.utils.download.utils.FileUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Screen sizes, unit conversion, clipboard and process helpers of the module.
 */
public class SysUtils {

    public static int Dp2Px(Context context, float dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }

    public static int Px2Dp(Context context, float px) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (px / scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * The label the app is installed under (the application's android:label).
     */
    public static String getAppName(Context context) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo info = context.getApplicationInfo();
        CharSequence label = pm.getApplicationLabel(info);
        return label == null ? "" : label.toString();
    }

    public static void copy(Context context, TextView textView) {
        copy(context, textView.getText().toString());
    }

    /**
     * Puts the text on the clipboard and tells the user so.
     */
    public static void copy(Context context, String content) {
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("text", content));
        ToastUtil.showToast(context, "已复制");
    }

    /**
     * True in the app's main process (whose name is the package name), false in its other
     * processes (push, IM).
     */
    public static boolean isAppMainProcess() {
        Context context = BaseApplication.getApplication();
        return context.getPackageName().equals(getProcessName(context));
    }

    private static String getProcessName(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return android.app.Application.getProcessName();
        }
        int pid = Process.myPid();
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * Creates the folders that downloads are saved into (video and resource files of the current
     * account), once storage permission is granted.
     */
    public static void initFiles() {
        Context context = BaseApplication.getApplication();
        // getDefaultFilePath makes each folder that is missing.
        FileUtils.getDefaultFilePath(context, TaskType.TASK_VIDEO);
        FileUtils.getDefaultFilePath(context, TaskType.TASK_RES);
    }

    /**
     * Android 9 shows a "detected problems with API compatibility" dialog in debuggable builds
     * that use hidden APIs; marking the warning as shown keeps it away. Runs from
     * attachBaseContext, before any activity starts.
     */
    public static void fix() {
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.P) {
            return;
        }
        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread");
            Method current = activityThread.getDeclaredMethod("currentActivityThread");
            current.setAccessible(true);
            Object thread = current.invoke(null);
            Field shown = activityThread.getDeclaredField("mHiddenApiWarningShown");
            shown.setAccessible(true);
            shown.setBoolean(thread, true);
        } catch (ReflectiveOperationException e) {
            LogUtil.e("SysUtils.fix: " + e);
        }
    }
}
