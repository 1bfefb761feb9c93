/*
 * Serializable summary of a user at the end of a camp. It holds avatar and nick name for display,
 * the number of people who joined, and study time and total score. There is no logic beyond the
 * getters and setters.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * End-of-camp summary of the user: score, study time and how many joined.
 */
public class CampEndReport implements Serializable {

    private String avatar;
    private String nickName;
    /**
     * A plain int count that defaults to 0.
     */
    private int joinCount;
    /**
     * Study time and score are BigDecimal, so fractional values stay exact; both are null until
     * set.
     */
    private BigDecimal studyTime;
    private BigDecimal totalScore;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public BigDecimal getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(BigDecimal studyTime) {
        this.studyTime = studyTime;
    }

    public BigDecimal getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(BigDecimal totalScore) {
        this.totalScore = totalScore;
    }
}
