/*
 * A teacher's profile: id, name, head image, education, strengths, intro, titles, answer count,
 * follower count and whether the user follows them. collect is the only field with a setter.
 */
package com.quaberio.kjjl.ui.qa.model;


/**
 * A teacher who answers questions.
 */
public class TeacherInfoBean {
    private int teacherId;
    private String nickName;
    private String headImg;
    private String education;
    private String goodsAt;
    private String intro;
    /** The teacher's titles, comma-separated ("高级会计师,注册会计师"): the tag rows split them. */
    private String titles;
    private int replyNumber;
    /**
     * There is no setter for this count, and setCollect does not change it. A follow toggle that
     * shows the count must adjust its own display, e.g. 12 to 13.
     */
    private int folloingNumber;
    /**
     * Whether the user follows the teacher.
     */
    private boolean collect;

    public int getTeacherId() {
        return teacherId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getEducation() {
        return education;
    }

    public String getGoodsAt() {
        return goodsAt;
    }

    public String getIntro() {
        return intro;
    }

    public String getTitles() {
        return titles;
    }

    public int getReplyNumber() {
        return replyNumber;
    }

    public int getFolloingNumber() {
        return folloingNumber;
    }

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }
}
