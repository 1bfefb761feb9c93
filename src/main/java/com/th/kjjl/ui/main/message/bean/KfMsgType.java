/*
 * Lists the type strings that KfChatAdapter compares with KfMsgBody.type using equals. Feedback
 * and file render only on the agent side.
 */
package com.th.kjjl.ui.main.message.bean;

public class KfMsgType {

    //客服消息类型
    public static final String TXT = "txt";//文本
    public static final String IMG = "img";//图片
    public static final String CMD = "cmd";//客服命令
    public static final String PRODUCT_CARD = "productCard";//商品卡片
    public static final String FEEDBACK = "feedback";//服务评价
    public static final String SYS = "sys";//系统消息
    public static final String FILE = "file";//文件

}
