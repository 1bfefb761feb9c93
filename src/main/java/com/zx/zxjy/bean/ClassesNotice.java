/*
 * Holds one class notice as three Strings (title, body and publish time) with plain getters and
 * setters.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A notice of a class.
 */
public class ClassesNotice implements Serializable {

    private String title;
    private String noticeContent;
    /**
     * publishTime is kept as text and never parsed here, so ordering notices by time needs parsing
     * first.
     */
    private String publishTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getNoticeContent() {
        return noticeContent;
    }

    public void setNoticeContent(String noticeContent) {
        this.noticeContent = noticeContent;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(String publishTime) {
        this.publishTime = publishTime;
    }
}
