/*
 * Stand-in for MobTech ShareSDK (delivered through the MobSDK Gradle plugin; on no registry).
 * Neither WeChat nor QQ is installed here:
 * an app message's extra info.
 */
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
    public String extInfo;
    public String filePath;

    @Override
    public int type() {
        return 7;
    }
}
