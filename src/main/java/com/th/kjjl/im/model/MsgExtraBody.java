package com.th.kjjl.im.model;

/**
 * The card a chat message carries besides its text (MsgBody.contentExtra as JSON, MsgBody.extra
 * once read): a course, combo or live course offered in the room (id, title, teacher as subtitle,
 * cover, price, active 2 = flash sale) or the next live to book (id, title, start time; sub once
 * the user has booked it).
 */
public class MsgExtraBody {
    private int id;
    private int type;
    private String title;
    private String subTitle;
    private String coverImg;
    private double price;
    private double originPrice;
    private int active;
    private String startTime;
    private boolean sub;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public int getActive() {
        return active;
    }

    public void setActive(int active) {
        this.active = active;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public boolean isSub() {
        return sub;
    }

    public void setSub(boolean sub) {
        this.sub = sub;
    }
}
