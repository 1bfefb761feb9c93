/*
 * A mutable bean of extra message-content details: id, title, cover image, sub-item id and title,
 * original and current price, type, link and a flag. Every String getter returns an empty string
 * in place of null, so callers can use the text without null checks. The setters store values as
 * given. The numeric and boolean fields start at 0, 0f and false until set.
 */
package com.renvenia.zhongxinvideo.bean;

public class MessageContentExtra {

    private String id;
    private String title;
    private String coverImg;
    private String subId;
    private String subTitle;
    /**
     * Both prices are float, so a value such as 0.1 is held only approximately. Nothing here ties
     * originPrice to price.
     */
    private float originPrice;
    private float price;
    private int type;
    private String url;
    private boolean flag;

    public String getCoverImg() {
        return coverImg == null?"":coverImg;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public float getOriginPrice() {
        return originPrice;
    }

    public float getPrice() {
        return price;
    }

    public String getSubId() {
        return subId == null ? "" : subId;
    }

    public String getSubTitle() {
        return subTitle == null ? "" : subTitle;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url == null ? "" : url;
    }

    public boolean isFlag() {
        return flag;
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

    public void setOriginPrice(float originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(float price) {
        this.price = price;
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
