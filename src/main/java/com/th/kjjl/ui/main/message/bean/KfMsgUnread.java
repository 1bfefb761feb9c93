/*
 * Holds unread counts, one for each of three customer-service channels.
 */
package com.th.kjjl.ui.main.message.bean;

public class KfMsgUnread {
    public int kefuUnreadCount;
    public int saleUnreadCount;//商务客服
    public int kesuUnreadCount;
}
