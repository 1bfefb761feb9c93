package com.pelveno.app.common.bean;

/**
 * One function of the live chat's panels (course, pictures, coupons, share, ...): its icon
 * and its name.
 */
public class ChatFunc {
    private int icon;
    private String name;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
