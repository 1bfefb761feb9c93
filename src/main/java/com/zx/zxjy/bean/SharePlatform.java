package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A share target of the share sheet: its name, its platform code and its icon.
 */
public class SharePlatform implements Serializable {

    private String name;
    private int type;
    private int icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public SharePlatform(String name, int type, int icon) {
        this.name = name;
        this.type = type;
        this.icon = icon;
    }
}
