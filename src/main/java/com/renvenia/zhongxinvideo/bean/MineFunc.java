/*
 * Describes one entry of a function list: a display name, an icon resource id, a target uri, an
 * optional package name and whether login must be checked first; the String getters return "" for
 * null.
 */
package com.renvenia.zhongxinvideo.bean;

public class MineFunc {

    public boolean isLoginCheck = false;

    public String name;

    public String packageName;

    public int iconRes;

    public String uri;

    public int getIconRes() {
        return iconRes;
    }

    public boolean isLoginCheck() {
        return isLoginCheck;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPackageName() {
        return packageName == null ? "" : packageName;
    }

    public String getUri() {
        return uri == null ? "" : uri;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setLoginCheck(boolean loginCheck) {
        isLoginCheck = loginCheck;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Leaves every field at its default, for callers that fill the entry through setters.
     */
    public MineFunc(){}

    /**
     * Leaves isLoginCheck false and packageName null; no constructor sets packageName, so only
     * setPackageName does.
     */
    public MineFunc(String name, int iconRes,String uri){
        this.name = name;
        this.iconRes = iconRes;
        this.uri = uri;
    }

    public MineFunc(boolean isLoginCheck,String name, int iconRes,String uri){
        this.isLoginCheck = isLoginCheck;
        this.name = name;
        this.iconRes = iconRes;
        this.uri = uri;
    }
}
