/*
 * Serializable holder for one ink entry. It combines server-side fields such as file path, web
 * link, title, category and action with two local drawable resource ids, res and tagRes.
 * InkAdapter uses those two ids for the row icon and an optional tag. Every accessor reads or
 * writes its field directly, with no checks.
 */
package com.quaberio.kjjl.ui.common.model;

import java.io.Serializable;

public class InkBean implements Serializable {

    private String File_Path;
    private String Web_Link_Url;
    private int type;
    private String Title;
    private String WxAPP_Link_Url;
    private int App_Id;
    private int Category_Id;
    private String action;

    /**
     * InkAdapter treats a tagRes of 0 or less as no tag. It always passes res to setImageResource,
     * so res must hold a valid drawable id before the item is bound.
     */
    private int res,tagRes;

    public String getAction() {
        return action;
    }

    public int getApp_Id() {
        return App_Id;
    }

    public int getCategory_Id() {
        return Category_Id;
    }

    public String getFile_Path() {
        return File_Path;
    }

    public int getRes() {
        return res;
    }

    public int getTagRes() {
        return tagRes;
    }

    public String getTitle() {
        return Title;
    }

    public int getType() {
        return type;
    }

    public String getWeb_Link_Url() {
        return Web_Link_Url;
    }

    public String getWxAPP_Link_Url() {
        return WxAPP_Link_Url;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setApp_Id(int App_Id) {
        this.App_Id = App_Id;
    }

    public void setCategory_Id(int Category_Id) {
        this.Category_Id = Category_Id;
    }

    public void setFile_Path(String File_Path) {
        this.File_Path = File_Path;
    }

    public void setRes(int res) {
        this.res = res;
    }

    public void setTagRes(int tagRes) {
        this.tagRes = tagRes;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setWeb_Link_Url(String Web_Link_Url) {
        this.Web_Link_Url = Web_Link_Url;
    }

    public void setWxAPP_Link_Url(String WxAPP_Link_Url) {
        this.WxAPP_Link_Url = WxAPP_Link_Url;
    }
}
