/*
 * Broadcast receiver that, for any broadcast it gets, registers the app with the WeChat SDK using
 * the WX_APP_KEY value read from the application's metadata.
 */
package com.renvenia.zhongxinvideo.pay.wxpay;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        final String WX_APP_KEY = BaseApplication.getApplication().getMateData("WX_APP_KEY");
        // The application context is used rather than the receiver's short-lived one. The false
        // argument turns off the SDK's signature check.
        final IWXAPI api = WXAPIFactory.createWXAPI(context.getApplicationContext(), WX_APP_KEY, false);
        // 将应用的appId注册到微信
        api.registerApp(WX_APP_KEY);
    }
}
