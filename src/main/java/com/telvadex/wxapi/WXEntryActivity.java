/*
 * Receives WeChat callbacks through the ShareSDK handler: a message request relaunches this app,
 * and a shown message carrying app-extend data toasts its extInfo text.
 */
package com.telvadex.wxapi;

import android.content.Intent;
import android.widget.Toast;

import cn.sharesdk.wechat.utils.WXAppExtendObject;
import cn.sharesdk.wechat.utils.WXMediaMessage;
import cn.sharesdk.wechat.utils.WechatHandlerActivity;

public class WXEntryActivity extends WechatHandlerActivity {
	/**
	 * 处理微信发出的向第三方应用请求app message，此处打开本应用
	 */
	@Override
	public void onGetMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null) {
			// Uses the package's own launch intent, so the app opens at its default entry activity
			// rather than staying on this handler.
			Intent iLaunchMyself = getPackageManager().getLaunchIntentForPackage(getPackageName());
			startActivity(iLaunchMyself);
		}
	}

	/**
	 * 处理微信向第三方应用发起的消息
	 * <p>
	 * 将消息中应用的自定义信息以Toast展示出来。
	 */
	@Override
	public void onShowMessageFromWXReq(WXMediaMessage msg) {
		if (msg != null) {
			WXMediaMessage.IMediaObject obj = msg.mediaObject;
			if (obj != null && (obj instanceof WXAppExtendObject)) {
				WXAppExtendObject appdata = (WXAppExtendObject) obj;
				Toast.makeText(this, appdata.extInfo, Toast.LENGTH_SHORT).show();
			}
		}
	}
}
