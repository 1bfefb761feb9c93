/*
 * Models one chat message in which type, matched against KfMsgType, says which nested payload is
 * filled. The adapter reads text, img, cmd, productCard, feedback or file by type, and uses the
 * top-level content for system messages.
 */
package com.th.kjjl.ui.main.message.bean;

import java.util.List;

public class KfMsgBody {
    /**
     * Defaults to an empty string rather than null, so a message built locally has a non-null id
     * before the server assigns one.
     */
    public String id = "";
    public String conversationId;
    public long creationTime;
    public String type;

    //文本
    public TextContent text;

    public static class TextContent {
        public String content;
        public String auto;
        public Ext ext;
    }

    //图片
    public ImageContent img;

    public static class ImageContent {
        public String url;
        public String name;
        public Ext ext;
    }

    //命令
    public CmdContent cmd;

    public static class CmdContent {
        public String action;
        public String content;
    }

    //商品卡片
    public ProductContent productCard;

    public static class ProductContent {
        public String url;
        public String productId;
        public int productType;
        public String skuId;
        public String name;
        public String price;
        public Ext ext;
    }

    //服务评价
    public FeedBackContent feedback;

    public static class FeedBackContent {
        public List<Options> options;

        public static class Options {
            public String name;
            public int score;
        }

        public String content;
        public Ext ext;
    }


    //文件
    public FileContent file;

    public static class FileContent {
        public String url;
        public String name;
        public long size;
        public Ext ext;
    }

    //扩展
    public static class Ext {
        public String content;
        public int score;
        public String timestamp;
    }

    /**
     * Read by the adapter as the text of sys-type rows.
     */
    public String content;
    public String from;
    public String to;
    /**
     * Passed to OnChangeKfListener when a transfer command is bound.
     */
    public int skillGroupId;
    public String nickName;
    public String avatar;
    public boolean isSelf;
    public boolean isRevoke;

    /************************************自己使用参数*************************************/
    public long sendTime;
    /**
     * Set locally while an own message is in flight; the adapter shows tvSending when it is true.
     */
    public boolean sending;
}
