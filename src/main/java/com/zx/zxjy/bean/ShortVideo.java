/*
 * Holds one short video: texts, a cover image with its width and height as ints, video and share
 * URLs, the teacher's id, name and avatar, the linked goods and a praise flag. Every member is a
 * plain accessor, so nothing keeps the teacher fields or the goods list consistent with each
 * other.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A short video with its teacher and linked goods.
 */
public class ShortVideo implements Serializable {

    private String id;
    private String name;
    private String intro;
    private String coverImg;
    /**
     * Width and height start at 0, so a caller that derives an aspect ratio from them must guard
     * against a zero height; with values set, 720 by 1280 gives 720 / 1280 = 0.5625.
     */
    private int coverImgWidth;
    private int coverImgHeight;
    private String videoUrl;
    private String shareUrl;
    private String teacherId;
    private String teacherName;
    private String teacherAvatar;
    /**
     * Starts empty, so a video with no linked goods reads as an empty list; the getter returns
     * this list itself, and setShortVideoGoods(null) makes later reads return null.
     */
    private List<ShortVideoGoods> shortVideoGoods = new ArrayList<>();
    /**
     * praise starts false and is not tied to any count in this class.
     */
    private boolean praise;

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

    public String getIntro() {
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getCoverImgWidth() {
        return coverImgWidth;
    }

    public void setCoverImgWidth(int coverImgWidth) {
        this.coverImgWidth = coverImgWidth;
    }

    public int getCoverImgHeight() {
        return coverImgHeight;
    }

    public void setCoverImgHeight(int coverImgHeight) {
        this.coverImgHeight = coverImgHeight;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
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

    public List<ShortVideoGoods> getShortVideoGoods() {
        return shortVideoGoods;
    }

    public void setShortVideoGoods(List<ShortVideoGoods> shortVideoGoods) {
        this.shortVideoGoods = shortVideoGoods;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }
}
