package push;

import android.content.Context;

import com.fenterex.app.librarycore.BaseApplication;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.IUmengRegisterCallback;

import downloadui.Logger;

/**
 * Umeng push start-up: the pre-init that runs on every start, and the full init that runs once the
 * user has accepted the privacy policy. App key, channel and secret come from the manifest's
 * meta-data.
 */
public class PushHelper {

    public static void preInit(Context context) {
        UMConfigure.preInit(context, BaseApplication.getApplication().getMateData("UMENG_APP_KEY"),
                BaseApplication.getApplication().getMateData("APP_CHANNEL"));
    }

    public static void init(Context context) {
        UMConfigure.init(context, BaseApplication.getApplication().getMateData("UMENG_APP_KEY"),
                BaseApplication.getApplication().getMateData("APP_CHANNEL"), UMConfigure.DEVICE_TYPE_PHONE,
                BaseApplication.getApplication().getMateData("UMENG_PUSH_SECRET"));
        // Registration results are only logged; start-up does not wait for them.
        PushAgent.getInstance(context).register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Logger.info("注册成功：deviceToken：-------->  " + deviceToken);
            }

            @Override
            public void onFailure(String s, String s1) {
                Logger.debug("注册失败：-------->  s:" + s + ",s1:" + s1);
            }
        });
    }

    public static boolean isMainProcess(Context context) {
        return UMUtils.isMainProgress(context);
    }
}
