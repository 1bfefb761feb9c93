/*
 * Holds one group-buy record, mixing product data, the account behind it and counters of the
 * group, as private fields behind plain getters and setters. Every accessor only copies a value in
 * or out: none checks ranges, converts times or derives one counter from another, so unset fields
 * read as 0 or null. Callers therefore must fill or compute any related values themselves before
 * reading them.
 */
package com.th.kjjl.ui.common.model;

public class TeamBuyBean {
    /**
     * The avatar, id and nickname of one account are stored side by side but not tied together;
     * setting accountId leaves the other two unchanged.
     */
    private String accountAvatar;
    private int accountId;
    private String accountNickName;
    private int chapters;
    /**
     * Kept as a string rather than a number or time, so nothing here counts it down; whoever shows
     * it must update it.
     */
    private String countDown;
    private String coverImg;
    /**
     * createTime, endTime, startTime and updateTime are raw strings, with no parsing and no check
     * that startTime precedes endTime.
     */
    private String createTime;
    private String endTime;
    private int guideWay;
    /**
     * headPrice and memberPrice are doubles, so decimal fractions are approximate; round before
     * comparing or summing them.
     */
    private double headPrice;
    /**
     * joinCount, joinNum, quantity, shortNum and teamSum are independent ints; for example,
     * setting joinNum to 3 leaves shortNum at whatever it held before, so callers must update all
     * related counters together.
     */
    private int joinCount;
    private int joinNum;
    private double memberPrice;
    private int productId;
    private String productName;
    private int productType;
    private int quantity;
    private int shortNum;
    private String startTime;
    /**
     * The numeric status and statusName are stored separately and can disagree if only one is set.
     */
    private int status;
    private String statusName;
    private String teacherName;
    private int teamSum;
    /**
     * Three separate ids (teambuyId, teambuyJoinId, teambuyJoinDetailsId) are kept, and none is
     * derived from another; an unset one reads as 0, which cannot be told apart from an explicit
     * 0.
     */
    private int teambuyId;
    private int teambuyJoinDetailsId;
    private int teambuyJoinId;
    /**
     * Stored as a bare int, with no unit or range check here.
     */
    private int timeLimit;
    private String updateTime;


    public String getAccountAvatar() {
        return accountAvatar;
    }

    public int getAccountId() {
        return accountId;
    }

    public String getAccountNickName() {
        return accountNickName;
    }

    public int getChapters() {
        return chapters;
    }

    public String getCountDown() {
        return countDown;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getGuideWay() {
        return guideWay;
    }

    public double getHeadPrice() {
        return headPrice;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public double getMemberPrice() {
        return memberPrice;
    }

    public int getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public int getProductType() {
        return productType;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getShortNum() {
        return shortNum;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTeamSum() {
        return teamSum;
    }

    public int getTeambuyId() {
        return teambuyId;
    }

    public int getTeambuyJoinDetailsId() {
        return teambuyJoinDetailsId;
    }

    public int getTeambuyJoinId() {
        return teambuyJoinId;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setAccountAvatar(String accountAvatar) {
        this.accountAvatar = accountAvatar;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setAccountNickName(String accountNickName) {
        this.accountNickName = accountNickName;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public void setCountDown(String countDown) {
        this.countDown = countDown;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setGuideWay(int guideWay) {
        this.guideWay = guideWay;
    }

    public void setHeadPrice(double headPrice) {
        this.headPrice = headPrice;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setJoinNum(int joinNum) {
        this.joinNum = joinNum;
    }

    public void setMemberPrice(double memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setShortNum(int shortNum) {
        this.shortNum = shortNum;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeamSum(int teamSum) {
        this.teamSum = teamSum;
    }

    public void setTeambuyId(int teambuyId) {
        this.teambuyId = teambuyId;
    }

    public void setTeambuyJoinDetailsId(int teambuyJoinDetailsId) {
        this.teambuyJoinDetailsId = teambuyJoinDetailsId;
    }

    public void setTeambuyJoinId(int teambuyJoinId) {
        this.teambuyJoinId = teambuyJoinId;
    }

    public void setTimeLimit(int timeLimit) {
        this.timeLimit = timeLimit;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

}
