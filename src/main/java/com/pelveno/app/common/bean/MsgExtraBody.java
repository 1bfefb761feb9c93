/*
 * Holds the extra details shown with a message item: cover image, title, id, type, prices,
 * sub-item, active and flag values, start time and link. Every String getter except getStartTime
 * turns null into "". getStartTime returns the field as stored, so it alone can yield null.
 */
package com.pelveno.app.common.bean;

public class MsgExtraBody{
  
  private String coverImg;
  private String title;
  private String id;
  private int type;
  private String price;
  private String originPrice;
  private String subTitle;
  private String subId;
  private int active;
  private boolean flag;
  private String startTime;
  private String url;

  public int getActive() {
    return active;
  }

  public String getCoverImg() {
    return coverImg==null?"":coverImg;
  }

  public String getId() {
	return id==null?"":id;
  }

  /**
   * Prices are strings, so getPrice and getOriginPrice give "" rather than 0 when unset, and any
   * comparison needs the caller to parse them first.
   */
  public String getOriginPrice() {
	return originPrice==null?"":originPrice;
  }

  public String getPrice() {
	return price==null?"":price;
  }

  public String getStartTime() {
	return startTime;
  }

  public String getSubId() {
	return subId==null?"":subId;
  }

  public String getSubTitle() {
	return subTitle==null?"":subTitle;
  }

  public String getTitle() {
	return title==null?"":title;
  }

  public int getType() {
	return type;
  }

  public String getUrl() {
	return url==null?"":url;
  }

  /**
   * flag uses the boolean "is" accessor and defaults to false. active is a separate int that
   * defaults to 0.
   */
  public boolean isFlag() {
	return flag;
  }

  public void setActive(int active) {
	this.active = active;
  }

  public void setCoverImg(String coverImg) {
	this.coverImg = coverImg;
  }

  public void setFlag(boolean flag) {
	this.flag = flag;
  }

  public void setId(String id) {
	this.id = id;
  }

  public void setOriginPrice(String originPrice) {
	this.originPrice = originPrice;
  }

  public void setPrice(String price) {
	this.price = price;
  }

  public void setStartTime(String startTime) {
	this.startTime = startTime;
  }

  public void setSubId(String subId) {
	this.subId = subId;
  }

  public void setSubTitle(String subTitle) {
	this.subTitle = subTitle;
  }

  public void setTitle(String title) {
	this.title = title;
  }

  public void setType(int type) {
	this.type = type;
  }

  public void setUrl(String url) {
	this.url = url;
  }

}
