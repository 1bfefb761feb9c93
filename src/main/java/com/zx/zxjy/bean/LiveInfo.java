/*
 * Holds one live course as plain state: descriptive texts, the teacher's details, prices kept as
 * strings, a session count with the session list, and three flags. Each field is read and written
 * only through its own getter and setter, with no checks or derived values, so callers must keep
 * related fields such as videoNum and videoList consistent themselves. The class is Serializable,
 * so serializing an instance also serializes every LiveVideoInfo in videoList, and throws
 * NotSerializableException if an element cannot be serialized.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A live course: intro, teacher, price, sessions (videoList) and the user's state (bought,
 * collected).
 */
public class LiveInfo implements Serializable {

    private String id;
    private String name;
    private String shortName;
    private String className;
    private String liveClassId;
    private String coverImg;
    private String intro;
    private String teacherId;
    private String teacherName;
    private String teacherAvatar;
    private String teacherIntro;
    /**
     * The prices are strings, not numbers, so any arithmetic or comparison needs parsing first,
     * and nothing here checks their format.
     */
    private String price;
    private String marketPrice;
    private String priceStr;
    private String liveTimeStr;
    private String learnBackPercent;
    /**
     * videoNum is a separate count that nothing ties to videoList.size(), so the two can differ,
     * for example 12 here while the list holds 3 sessions.
     */
    private int videoNum;
    /**
     * Starts as an empty list, so a new instance returns an empty list rather than null until
     * setVideoList(null) is called.
     */
    private List<LiveVideoInfo> videoList = new ArrayList<>();
    /**
     * All three flags start false on a new instance and are set independently of each other.
     */
    private boolean buyed;
    private boolean collect;
    private boolean finished;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLiveClassId() {
        return liveClassId;
    }

    public void setLiveClassId(String liveClassId) {
        this.liveClassId = liveClassId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getTeacherId() {
        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public String getPriceStr() {
        return priceStr;
    }

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getLiveTimeStr() {
        return liveTimeStr;
    }

    public void setLiveTimeStr(String liveTimeStr) {
        this.liveTimeStr = liveTimeStr;
    }

    public String getLearnBackPercent() {
        return learnBackPercent;
    }

    public void setLearnBackPercent(String learnBackPercent) {
        this.learnBackPercent = learnBackPercent;
    }

    public int getVideoNum() {
        return videoNum;
    }

    public void setVideoNum(int videoNum) {
        this.videoNum = videoNum;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing sessions through the
     * result changes this object.
     */
    public List<LiveVideoInfo> getVideoList() {
        return videoList;
    }

    /**
     * Keeps the caller's list by reference; passing null replaces the empty default, and later
     * getVideoList calls then return null.
     */
    public void setVideoList(List<LiveVideoInfo> videoList) {
        this.videoList = videoList;
    }

    public boolean isBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }
}
