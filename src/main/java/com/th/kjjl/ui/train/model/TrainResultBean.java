/*
 * A mutable data holder of twenty-three fields (ids, counts, scores, names, text timestamps and a
 * progress value that can be fractional), each read and written only through its own getter and
 * setter. No method does more than read or assign its one field, so there is no validation, no
 * derived value and no required call order. Any field left unset keeps Java's default of 0, false
 * or null.
 */
package com.th.kjjl.ui.train.model;

/**
 * With no explicit constructor, only the implicit no-argument one exists, so every instance starts
 * empty and is filled through the setters.
 */
public class TrainResultBean {

    private int accountId;
    private String avatar;
    private int campId;
    private String expireTime;
    private int finishedCount;
    private int id;
    /**
     * The boolean field keeps its is prefix, so its accessors become isIsOnline and setIsOnline,
     * which under the JavaBeans naming convention name a property called isOnline rather than
     * online.
     */
    private boolean isOnline;
    private int joinCount;
    /**
     * Time values such as this one, expireTime and updateTime are held as raw strings; nothing in
     * this class parses, compares or validates them.
     */
    private String joinTime;
    private int joinType;
    private String nickName;
    private String phone;
    private int score;
    private String staffId;
    private String staffName;
    private int status;
    private int studyTime;

    /**
     * Stored as a double so fractional values survive, whereas TrainTaskBean keeps its own
     * taskPercent as an int; copying from here to there narrows the value, e.g. 42.7 cast to int
     * becomes 42.
     */
    private double taskPercent;

    private int termId;
    private int totalScore;
    private String trueName;
    private String updateTime;
    private String userName;

    public int getAccountId() {
        return accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCampId() {
        return campId;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public int getFinishedCount() {
        return finishedCount;
    }

    public int getId() {
        return id;
    }

    public boolean isIsOnline() {
        return isOnline;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getJoinTime() {
        return joinTime;
    }

    public int getJoinType() {
        return joinType;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPhone() {
        return phone;
    }

    public int getScore() {
        return score;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffName() {
        return staffName;
    }

    public int getStatus() {
        return status;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public double getTaskPercent() {
        return taskPercent;
    }

    public int getTermId() {
        return termId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFinishedCount(int finishedCount) {
        this.finishedCount = finishedCount;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinTime(String joinTime) {
        this.joinTime = joinTime;
    }

    public void setJoinType(int joinType) {
        this.joinType = joinType;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStaffId(String staffId) {
        this.staffId = staffId;
    }

    public void setStaffName(String staffName) {
        this.staffName = staffName;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setTaskPercent(double taskPercent) {
        this.taskPercent = taskPercent;
    }

    public void setTermId(int termId) {
        this.termId = termId;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
