/*
 * Holds one chat or notification message: its sender (id, name, avatar, title, role), send time,
 * content and content type, message category and an extra payload string. The int constants give
 * the values meant for userRole, contentType and msgType. The setters still store any int, so
 * nothing here rejects other values. Only getMsgId, getTargetId, getUserId and getUserTitle turn
 * null into "". content, contentExtra, userName and userAvatar can come back null.
 */
package com.pelveno.app.common.bean;

public class MsgBody {

    public static final int MSG_TYPE_COMMON = 1;                //通用消息
    public static final int MSG_TYPE_SYSTEM = 2;                //系统消息
    public static final int MSG_TYPE_REWARD = 3;                //打赏消息
    
   

	/***
	     * 1 文本 2 图片 3 音频 4 视频 5 文件（平台内部或者资源文件）  6 视频课 7 直播课 8 套餐 9书籍商品
	     */
	public static final int CONTENT_TYPE_TEXT = 1;                //文本
    public static final int CONTENT_TYPE_IMG = 2;                //图片
    public static final int CONTENT_TYPE_AUDIO = 3;                //音频
    public static final int CONTENT_TYPE_VIDEO = 4;                //视频
    public static final int CONTENT_TYPE_FILE = 5;                //文件
    public static final int CONTENT_TYPE_VIDEO_COURSE = 6;        //视频课
    public static final int CONTENT_TYPE_LIVE_COURSE = 7;            //直播课
    public static final int CONTENT_TYPE_COMBO_COURSE = 8;        //套餐
    public static final int CONTENT_TYPE_BOOK = 9;                //书籍
    
    /**
     * Coupon is 11 and unknown is 10, so these codes do not follow declaration order; match them
     * by constant, not by position or range.
     */
    public static final int CONTENT_TYPE_COUPON =11;             //教育劵
    public static final int CONTENT_TYPE_UNKNOW =10;             //未知
    /**
     * The reward and system content types sit at 101 and 102, apart from the 1 to 11 range of
     * ordinary content, and pair by name with MSG_TYPE_REWARD and MSG_TYPE_SYSTEM.
     */
    public static final int CONTENT_TYPE_REWARD = 101;            //打赏消息
    public static final int CONTENT_TYPE_SYSTEM = 102;            //系统消息

    /**
     * User role codes start at 1, so a userRole of 0 means setUserRole was never called.
     */
    public static final int USER_TYPE_TEACHER = 1;                //老师
    public static final int USER_TYPE_STUDENT = 2;                //学生
    public static final int USER_TYPE_CONSULT_TEACHER = 3;        //课程顾问老师


    private String targetId ;
    private String msgId ;//消息id
    private String userId;//用户id
    private String userName;        //用户名称
    private String userAvatar;             //用户头像
    private String userTitle;             //用户Title
    private int userRole;                //用户角色 看 USER_TYPE
    /**
     * sendTime and the deprecated sentTime are separate fields. Setting one leaves the other at
     * its own value, which is 0 if never set.
     */
    private long sendTime;                //发送时间
    @Deprecated
    private long sentTime;
    private String content;                //消息内容
    private int contentType;            //消息内容类型 看   CONTENT_TYPE
    private int msgType;            //消息类型  看 MSG_TYPE
    /**
     * Kept as a raw string with no parsing here; getContentExtra returns null when unset.
     */
    private String contentExtra;          //扩展字段

    public String getContent() {
        return content;
    }

    public String getContentExtra() {
        return contentExtra;
    }

    public int getContentType() {
        return contentType;
    }

    public String getMsgId() {
        // Null becomes "" so ids can be compared with equals without a null check. The same holds
        // for targetId, userId and userTitle below.
        return msgId == null ? "" : msgId;
    }

    public int getMsgType() {
        return msgType;
    }

    public long getSendTime() {
        return sendTime;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getTargetId() {
        return targetId == null ? "" : targetId;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId == null ? "" : userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserRole() {
        return userRole;
    }

    public String getUserTitle() {
        return userTitle == null ? "" : userTitle;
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

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(long sendTime) {
        this.sendTime = sendTime;
    }

    public void setSentTime(long sentTime) {
        this.sentTime = sentTime;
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

}
