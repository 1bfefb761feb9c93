/*
 * Helpers for sharing and playback: a PNG encoder for thumbnails, a reader for the logged-in user
 * stored as JSON in preferences, a rewrite of HLS playlist URLs to MP4 URLs, and a WeChat webpage
 * share. shareWebpage decodes a drawable resource and encodes it with bitmapToBytes as the message
 * thumbnail. It then sends the request through an IWXAPI created with the app key from application
 * metadata.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.BaseApplication;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelveno.app.common.bean.UserBean;

import downloadui.SpUtils;
import downloadui.LoginUtils;

import java.io.ByteArrayOutputStream;

public class ShareUtil2 {

    /**
     * Bitmap转换成PNG格式的byte[]
     * @param bitmap 原图
     * @param needRecycle 是否抛弃原图
     * @return 压缩后的图片
     */
    public static byte[] bitmapToBytes(Bitmap bitmap, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // PNG is lossless, so the quality value 100 has no effect on the bytes produced.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            // Recycling frees the bitmap's pixels, so the caller must not draw it afterwards.
            // shareWebpage passes true because the thumbnail is used only here.
            bitmap.recycle();
        }
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static UserBean getUser(Context context){
        if(LoginUtils.isLoggedIn(context)) {
            String jsonData = SpUtils.getString(context,"sp_key_login_data", "").toString();
            return JSON.parseObject(jsonData, UserBean.class);
        }
        return null;
    }

    public static String fixVideoUrl(String url){
        if(!TextUtils.isEmpty(url)){
            return url.replace("/index.m3u8",".mp4");
        }
        return url;
    }
    public static void shareWebpage(Context context, int type, String webpageUrl , String titleString, String contentString, int bmpRes){
        // 初始化一个WXWebpageObject，填写url
        WXWebpageObject webpage = new WXWebpageObject();
        // 用WXWebpageObject对象初始化一个WXMediaMessage对象
        webpage.webpageUrl = webpageUrl;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = titleString;
        msg.description = contentString;
        Bitmap thumb = BitmapFactory.decodeResource(context.getResources(), bmpRes);

        msg.thumbData = bitmapToBytes(thumb, true);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string is unique per millisecond, so a response can be matched to this
        // request.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = msg;
        // type is passed straight through as the WeChat scene, such as a chat session or the
        // timeline.
        req.scene = type;
        IWXAPI api = WXAPIFactory.createWXAPI(context, BaseApplication.getApplication().getMateData("WX_APP_KEY"), false);
        api.sendReq(req);
    }
}
