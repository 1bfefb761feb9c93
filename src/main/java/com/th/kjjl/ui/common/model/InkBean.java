/*
 * Holds one link or action entry: an action string, app and category ids, a file path, a title, a
 * type code, two link URLs and two int resource values. All members are plain getters and setters.
 * Because it implements Serializable, every non-transient field is written when an instance is
 * serialized.
 */
package com.th.kjjl.ui.common.model;

import java.io.Serializable;

public class InkBean implements Serializable {
  private String action;
  /**
   * The fields keep their capitalised, underscored names, and each accessor mirrors them, as
   * getApp_Id does for App_Id.
   */
  private int App_Id;

  private int Category_Id;

  private String File_Path;

  private String Title;

  /**
   * 操作类型，存在多个的，需要区分
   */
  private int type;

  private String Web_Link_Url;

  private String WxAPP_Link_Url;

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

  public void setApp_Id(int app_Id) {
    App_Id = app_Id;
  }

  public void setCategory_Id(int category_Id) {
    Category_Id = category_Id;
  }

  public void setFile_Path(String file_Path) {
    File_Path = file_Path;
  }

  public void setRes(int res) {
    this.res = res;
  }

  public void setTagRes(int tagRes) {
    this.tagRes = tagRes;
  }

  public void setTitle(String title) {
    Title = title;
  }

  public void setType(int type) {
    this.type = type;
  }

  public void setWeb_Link_Url(String web_Link_Url) {
    Web_Link_Url = web_Link_Url;
  }

  public void setWxAPP_Link_Url(String wxAPP_Link_Url) {
    WxAPP_Link_Url = wxAPP_Link_Url;
  }

  /**
   * res and tagRes are declared after their accessors; as non-transient ints, they are serialized
   * with the rest.
   */
  private int res;
  private int tagRes;
}
