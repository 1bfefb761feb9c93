package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A line of the home page ticker (title and HTML text).
 */
public class NewsInformation implements Serializable {

    private String title;
    private String desc;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
