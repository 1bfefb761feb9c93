package com.th.kjjl.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.R;
import com.th.kjjl.api.URLConstant;
import com.th.kjjl.ui.common.model.ShareContent;

import java.io.ByteArrayOutputStream;

/**
 * Shares of the module to WeChat: the reports are shared as cards of the mini program, opened at
 * the content's path (a camp term's report, the real-exam estimate).
 */
public class ShareUtil {

    /**
     * The mini program's original id (gh_...), the same one the question bank's "万人模考" opens.
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";

    /**
     * A card of the mini program to a WeChat chat: the content's title and description, opening
     * the content's path; phones without mini programs open the content's url (or the mini
     * program's QR code).
     */
    public static void shareWXMiniProgram(ShareContent content) {
        Context context = BaseApplication.getApplication();
        WXMiniProgramObject program = new WXMiniProgramObject();
        program.webpageUrl = TextUtils.isEmpty(content.getUrl()) ? URLConstant.URL_MINI_QRCODE : content.getUrl();
        program.userName = MINI_PROGRAM_ID;
        program.path = content.getPath();
        program.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = content.getTitle();
        msg.description = content.getDescription();
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (thumb != null) {
            msg.thumbData = toBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "miniProgram" + System.currentTimeMillis();
        req.message = msg;
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.getApplication().getMateData("WX_APP_KEY"), false);
        api.sendReq(req);
    }

    /**
     * The real-exam estimate: a card of the mini program, opening at its start page.
     */
    public static void shareWXMiniProgramEstimate() {
        ShareContent content = new ShareContent();
        content.setTitle("真题估分");
        shareWXMiniProgram(content);
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        bitmap.recycle();
        return output.toByteArray();
    }
}
