package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * The article (HTML) of a camp preview task.
 */
public class CampVideoText implements Serializable {

    private String detail;

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
