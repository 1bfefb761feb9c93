package com.th.kjjl.ui.main.message.bean;

/**
 * One notification entry. messageType, relationId and spreadType decide where a tap navigates.
 */
public class MessageInfo {

    public int id; // ID
    public int messageType;
    public String createTime;//创建日期
    public String title; // 标题
    public String typeName; // 类型名称
    public int relationId; // 关联ID
    public int fromId; // 发送人ID
    public String fromAvatar; // 发送人头像
    public String fromNickName; // 发送人昵称
    public int toId; // 接收人ID
    public boolean hasPush; // 是否已推送
    public String content;//内容
    public String extendData;//扩展参数
    public boolean isRead; // 是否已读
    public String redirectUrl; // 页面跳转链接
    public String redirectText; // 页面跳转链接文字
    public int spreadType; // 分销类型

}
