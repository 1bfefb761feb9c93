/*
 * Plain data holder for one chat-room message: sender identity and role, message and content type
 * codes, the content itself and an optional extra. MsgSendUtils fills it through the setters
 * before sending, and the int codes stay 0 when unset.
 */
package com.th.kjjl.im.model;

public class MsgBody {
    private String targetId;
    private String userId;
    private String userName;
    private String userAvatar;

    //1教师  2学生
    private int userRole;
    /**
     * Set only for teachers by MsgSendUtils.getMsgBody; null otherwise.
     */
    private String userTitle;
    //1普通消息 2系统消息  3奖励消息
    private int msgType;
    //1 文本 2图片 3语音 4视频 5文件 6课程  7直播  8套餐 9讲义
    private int contentType;
    /**
     * Text for TEXT messages, the image value for IMAGE, and the passed name for reward bodies.
     */
    private String content;
    /**
     * JSON text of a MsgExtraBody, written by MsgSendUtils for product and live-reminder messages;
     * extra holds the object form and is not filled by MsgSendUtils.
     */
    private String contentExtra;
    private MsgExtraBody extra;

    public String getContent() {
        return content;
    }

    public String getContentExtra() {
        return contentExtra;
    }

    public int getContentType() {
        return contentType;
    }

    public MsgExtraBody getExtra() {
        return extra;
    }

    public String getMsgId() {
        return msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserTitle() {
        return userTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentExtra(String contentExtra) {
        this.contentExtra = contentExtra;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setExtra(MsgExtraBody extra) {
        this.extra = extra;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserRole(int userRole) {
        this.userRole = userRole;
    }

    public void setUserTitle(String userTitle) {
        this.userTitle = userTitle;
    }

    /**
     * MsgSendUtils sets neither sendTime nor msgId, so they stay 0 and null until their setters
     * are called.
     */
    private long sendTime;
    private String msgId;
}
