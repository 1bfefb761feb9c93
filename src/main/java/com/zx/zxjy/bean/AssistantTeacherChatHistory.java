package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * One stored chat message of a live room; detail holds the message body as JSON.
 */
public class AssistantTeacherChatHistory implements Serializable {

    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
