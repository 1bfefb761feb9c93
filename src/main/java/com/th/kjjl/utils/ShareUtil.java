package com.th.kjjl.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.th.kjjl.R;
import com.th.kjjl.api.URLConstant;
import com.th.kjjl.ui.common.model.ShareContent;

import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;

import java.io.ByteArrayOutputStream;
import java.io.File;

import downloadui.FileUriHelper;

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

    /**
     * What the server hands out to share a goods (title, description, image, mini-program path,
     * page url), as the share sheet takes it.
     */
    public static ShareContent toShareContent(ShareInfoBean info) {
        ShareContent content = new ShareContent();
        if (info == null) {
            return content;
        }
        content.setTitle(info.getTitle());
        content.setDescription(info.getDescription());
        content.setImg_url(info.getImgUrl());
        content.setPath(info.getPath());
        content.setUrl(info.getUrl());
        return content;
    }

    /**
     * The content's page as a link card to a WeChat chat.
     */
    public static void shareWebToWX(ShareContent content) {
        shareWeb(content, SendMessageToWX.Req.WXSceneSession);
    }

    /**
     * The content's page as a link card to the WeChat moments.
     */
    public static void shareWebToWXCircle(ShareContent content) {
        shareWeb(content, SendMessageToWX.Req.WXSceneTimeline);
    }

    private static void shareWeb(ShareContent content, int scene) {
        if (content == null) {
            return;
        }
        Context context = BaseApplication.getApplication();
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = content.getUrl();
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = content.getTitle();
        msg.description = content.getDescription();
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher);
        if (thumb != null) {
            msg.thumbData = toBytes(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.getApplication().getMateData("WX_APP_KEY"), false);
        api.sendReq(req);
    }

    /**
     * A downloaded file handed to whatever app the user picks in the system's share sheet.
     */
    public static void shareFileByOS(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileUriHelper.getUriForFile(context, intent, file);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType(FileUriHelper.getMimeType(file.getAbsolutePath()));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        Intent chooser = Intent.createChooser(intent, "分享");
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(chooser);
    }

    private static byte[] toBytes(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        bitmap.recycle();
        return output.toByteArray();
    }
}
