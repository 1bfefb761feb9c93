/*
 * Stand-in for MobTech ShareSDK (delivered through the MobSDK Gradle plugin; on no registry).
 * Neither WeChat nor QQ is installed here:
 * a message WeChat sends to the app.
 */
package cn.sharesdk.wechat.utils;

public class WXMediaMessage {
    public String title;
    public String description;
    public IMediaObject mediaObject;

    public interface IMediaObject {
        int type();
    }
}
