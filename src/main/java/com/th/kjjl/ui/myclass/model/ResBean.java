/*
 * Holds one resource record: audit fields, creator details, download and view counters, credit
 * amounts, a paid flag, a size, and strings such as downloadUrl and coverImg. Every field sits
 * behind a plain getter and setter, except that getSizeStr also derives a megabyte figure from
 * size through TextUtil.getSizeTow. The delete flag has two accessor pairs that share the one
 * field.
 */
package com.th.kjjl.ui.myclass.model;

import com.th.kjjl.utils.TextUtil;

public class ResBean {
    private String auditDatetime;
    private int auditId;
    /**
     * auditStatus is a raw int that reads 0 when unset, so an unset status cannot be told apart
     * from a status coded 0.
     */
    private int auditStatus;
    private String courseClassId;
    private String coverImg;
    private String createAccountName;
    private int createId;
    private String createTime;
    private int createType;
    private String description;
    /**
     * downloadNum and viewNum are only stored; nothing here increments them.
     */
    private int downloadNum;
    private String downloadUrl;
    private int fromId;
    /**
     * getCredits, needCredits and userCredit are independent ints; nothing here compares the
     * credits needed with the credits the user holds.
     */
    private int getCredits;
    private boolean hasPay;
    private int id;
    private String imgStr;
    /**
     * Reachable through both isDelete()/setDelete and isIsDelete()/setIsDelete; all four read or
     * write this one field, so each pair sees the other's writes.
     */
    private boolean isDelete;
    private String labelId;
    private String name;
    private int needCredits;
    private int resourceId;
    private int resourceType;
    /**
     * getSizeStr treats this as bytes, and as an int it holds at most Integer.MAX_VALUE, just
     * under 2048 by getSizeStr's division.
     */
    private int size;
    private int toId;
    private int userCredit;
    private int viewNum;

    public String getAuditDatetime() {
        return auditDatetime;
    }

    public int getAuditId() {
        return auditId;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCourseClassId() {
        return courseClassId;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateAccountName() {
        return createAccountName;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCreateType() {
        return createType;
    }

    public String getDescription() {
        return description;
    }

    public int getDownloadNum() {
        return downloadNum;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getFromId() {
        return fromId;
    }

    /**
     * The doubled "Get" comes from the field itself being named getCredits.
     */
    public int getGetCredits() {
        return getCredits;
    }

    public boolean isHasPay() {
        return hasPay;
    }

    public int getId() {
        return id;
    }

    public String getImgStr() {
        return imgStr;
    }

    /**
     * Reads the same field as isIsDelete.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public String getLabelId() {
        return labelId;
    }

    public String getName() {
        return name;
    }

    public int getNeedCredits() {
        return needCredits;
    }

    public int getResourceId() {
        return resourceId;
    }

    public int getResourceType() {
        return resourceType;
    }

    public int getSize() {
        return size;
    }

    /**
     * Multiplying by 1.0f first makes both divisions float divisions; with int division, any size
     * under 1048576 would come out as 0. Example: size 1572864 gives 1572864 / 1024 = 1536.0, then
     * / 1024 = 1.5, so getSizeTow receives 1.5f and the result is its text followed by "M".
     * Formatting the number itself is left to TextUtil.getSizeTow.
     */
    public String getSizeStr() {
        return TextUtil.getSizeTow(size * 1.0f / 1024 / 1024) + "M";
    }

    public int getToId() {
        return toId;
    }

    public int getUserCredit() {
        return userCredit;
    }

    public int getViewNum() {
        return viewNum;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setAuditDatetime(String auditDatetime) {
        this.auditDatetime = auditDatetime;
    }

    public void setAuditId(int auditId) {
        this.auditId = auditId;
    }

    public void setAuditStatus(int auditStatus) {
        this.auditStatus = auditStatus;
    }

    public void setCourseClassId(String courseClassId) {
        this.courseClassId = courseClassId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateAccountName(String createAccountName) {
        this.createAccountName = createAccountName;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    /**
     * Writes the same field as setIsDelete.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDownloadNum(int downloadNum) {
        this.downloadNum = downloadNum;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setFromId(int fromId) {
        this.fromId = fromId;
    }

    public void setGetCredits(int getCredits) {
        this.getCredits = getCredits;
    }

    public void setHasPay(boolean hasPay) {
        this.hasPay = hasPay;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgStr(String imgStr) {
        this.imgStr = imgStr;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCredits(int needCredits) {
        this.needCredits = needCredits;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

    public void setResourceType(int resourceType) {
        this.resourceType = resourceType;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setToId(int toId) {
        this.toId = toId;
    }

    public void setUserCredit(int userCredit) {
        this.userCredit = userCredit;
    }

    public void setViewNum(int viewNum) {
        this.viewNum = viewNum;
    }
}
