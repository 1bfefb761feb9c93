/*
 * Summarises one customer-service conversation for a list: peer names, avatar, unread count, skill
 * group and the latest message. It is Serializable, nested classes included, so a whole summary
 * can travel in an Intent or Bundle.
 */
package com.th.kjjl.ui.main.message.bean;

import java.io.Serializable;

public class KfConversationInfo implements Serializable {
    public String avatar;
    public long creationTime;
    public int unReadCount;
    public int skillGroupId;
    public String to;
    public String nickName;
    public String from;
    public String id;
    public String userName;
    public LastMessageModel lastMessage;

    public static class LastMessageModel implements Serializable {
        public String id;
        public String conversationId;
        public long creationTime;
        public String type;

        public TextModel text;
        /**
         * Unlike KfMsgBody, every payload here except text is kept as a plain String. Rich content
         * therefore cannot be read from this preview model.
         */
        public String img;
        public String cmd;
        public String audio;
        public String video;
        public String productCard;
        public String feedback;
        public String file;
        public String from;
        public String to;
        public int skillGroupId;
        public boolean isDeleted;
        public boolean isRevoke;
        public boolean isSelf;
        public int status;
        public String nickName;
        public String avatar;

        public static class TextModel implements Serializable {
            public String content;
            public String auto;
            public String ext;
        }
    }
}
