package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Plain answer of the old Q&A server: its result code.
 */
public class ChooseClassBean implements Serializable {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
