package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A feedback of the user and its answer (the class name keeps the server's spelling).
 */
public class Freedback implements Serializable {

    private String description;
    private String advice;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getAdvice() {
        return advice;
    }

    public void setAdvice(String advice) {
        this.advice = advice;
    }
}
