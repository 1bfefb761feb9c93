/*
 * Holds one news article: id, title, content, cover image, creation time as a string and a click
 * count, each exposed through a plain getter and setter with no validation.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A news article.
 */
public class NewsInfo implements Serializable {

    private String id;
    private String title;
    private String content;
    private String coverImg;
    /**
     * createTime stays a string; nothing in this class parses or checks it.
     */
    private String createTime;
    /**
     * clickNum starts at 0, and the setter accepts any int, negatives included.
     */
    private int clickNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getClickNum() {
        return clickNum;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }
}
