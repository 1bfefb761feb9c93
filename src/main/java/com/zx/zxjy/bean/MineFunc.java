/*
 * Describes one menu entry: a display name, an icon resource id, a target uri, an optional package
 * name, and whether the entry needs a login check. The two argument constructors set name, icon
 * and uri. The four-argument one also sets the login flag, which otherwise stays false.
 */
package com.zx.zxjy.bean;

public class MineFunc {
    int iconRes;
    String name;

    String uri;
    boolean isLoginCheck = false;
    String packageName;

    /**
     * Leaves name, uri and packageName null; their getters report these as empty strings, and
     * iconRes reads as 0.
     */
    public MineFunc() {
    }

    public MineFunc(String name, int iconRes, String uri) {
        this.name = name;
        this.iconRes = iconRes;
        this.uri = uri;
    }


    public MineFunc(boolean isLoginCheck, String name, int iconRes, String uri) {
        this.isLoginCheck = isLoginCheck;
        this.name = name;
        this.iconRes = iconRes;
        this.uri = uri;
    }

    public String getPackageName() {
        if (packageName == null)
            return "";
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setLoginCheck(boolean loginCheck) {
        isLoginCheck = loginCheck;
    }

    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public String getName() {
        if (name == null)
            return "";

        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUri() {
        if (uri == null)
            return "";
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public boolean isLoginCheck() {
        return isLoginCheck;
    }
}
