/*
 * Holds one training term as a plain bean with matching getters and setters and no logic. It also
 * carries a nested DeblockSettingModel for its unlock settings and a list of TrainTaskBean tasks.
 * Times are kept as strings and never parsed here, and status, type and unit codes stay raw ints.
 * Unset fields keep Java defaults: null for strings, lists and nested objects, 0 for ints and
 * doubles, false for flags.
 */
package com.th.kjjl.ui.train.model;

import java.util.List;

public class TrainBean {

    private int campId;
    private String cover;
    private String createTime;
    /**
     * Null until set. Callers reading its fields need a null check, as nothing here creates an
     * empty one.
     */
    private DeblockSettingModel deblockSetting;
    private int deblockType;
    /**
     * Typed as Object, unlike the String detail beside it, so the stored value comes back
     * unconverted.
     */
    private Object description;
    private String detail;
    private int id;
    private boolean isBuyed;
    private boolean isLiveAnchor;
    private boolean isOnlyLive;
    private boolean isOverPeriodStudy;
    private boolean isPublic;
    private boolean isTestingFinished;
    private int joinCount;
    private String name;
    /**
     * Prices are doubles here, while TrainArticleBean keeps whole ints.
     */
    private double originalPrice;
    private double price;
    /**
     * Sign-up and study times are stored as given and compared nowhere in this class, so nothing
     * checks that a start comes before its end.
     */
    private String signEndTime;
    private String signStartTime;
    private int signStatus;
    private int status;
    private String statusName;
    private String studyEndTime;
    private String studyStartTime;
    private int termType;
    private String testingExamId;
    private int validTime;
    /**
     * getTasks returns this same list reference, so changes made through the returned list show in
     * this bean.
     */
    private List<TrainTaskBean> tasks;

    public int getCampId() {
        return campId;
    }

    public String getCover() {
        return cover;
    }

    public String getCreateTime() {
        return createTime;
    }

    public DeblockSettingModel getDeblockSetting() {
        return deblockSetting;
    }

    public int getDeblockType() {
        return deblockType;
    }

    public Object getDescription() {
        return description;
    }

    public String getDetail() {
        return detail;
    }

    public int getId() {
        return id;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getName() {
        return name;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getPrice() {
        return price;
    }

    public String getSignEndTime() {
        return signEndTime;
    }

    public String getSignStartTime() {
        return signStartTime;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStudyEndTime() {
        return studyEndTime;
    }

    public String getStudyStartTime() {
        return studyStartTime;
    }

    public List<TrainTaskBean> getTasks() {
        return tasks;
    }

    public int getTermType() {
        return termType;
    }

    public String getTestingExamId() {
        return testingExamId;
    }

    public int getValidTime() {
        return validTime;
    }

    /**
     * The flag accessors follow two patterns: isIsBuyed with setIsBuyed here, but isLiveAnchor
     * with setLiveAnchor below. Callers must use the exact names shown.
     */
    public boolean isIsBuyed() {
        return isBuyed;
    }

    public boolean isIsOverPeriodStudy() {
        return isOverPeriodStudy;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public boolean isLiveAnchor() {
        return isLiveAnchor;
    }

    public boolean isOnlyLive() {
        return isOnlyLive;
    }

    public boolean isTestingFinished() {
        return isTestingFinished;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDeblockSetting(DeblockSettingModel deblockSetting) {
        this.deblockSetting = deblockSetting;
    }

    public void setDeblockType(int deblockType) {
        this.deblockType = deblockType;
    }

    public void setDescription(Object description) {
        this.description = description;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsBuyed(boolean isBuyed) {
        this.isBuyed = isBuyed;
    }

    public void setIsOverPeriodStudy(boolean isOverPeriodStudy) {
        this.isOverPeriodStudy = isOverPeriodStudy;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setLiveAnchor(boolean liveAnchor) {
        // Assigns the field without this., which works because the parameter is named liveAnchor
        // and so does not shadow it.
        isLiveAnchor = liveAnchor;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlyLive(boolean onlyLive) {
        isOnlyLive = onlyLive;
    }

    public void setOriginalPrice(double originalPrice) {
        this.originalPrice = originalPrice;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setSignEndTime(String signEndTime) {
        this.signEndTime = signEndTime;
    }

    public void setSignStartTime(String signStartTime) {
        this.signStartTime = signStartTime;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStudyEndTime(String studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public void setStudyStartTime(String studyStartTime) {
        this.studyStartTime = studyStartTime;
    }

    public void setTasks(List<TrainTaskBean> tasks) {
        this.tasks = tasks;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public void setTestingExamId(String testingExamId) {
        this.testingExamId = testingExamId;
    }

    public void setTestingFinished(boolean testingFinished) {
        isTestingFinished = testingFinished;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    /**
     * Static nested class, so it can be created without a TrainBean. It holds unlock numbers and a
     * time string with no validation; unset ints read 0 and the string reads null.
     */
    public static class DeblockSettingModel {

        private int unlockInterval;
        private String unlockTime;
        private int unlockTimeUnit;
        private int unlockUnit;

        public int getUnlockInterval() {
            return unlockInterval;
        }

        public String getUnlockTime() {
            return unlockTime;
        }

        public int getUnlockTimeUnit() {
            return unlockTimeUnit;
        }

        public int getUnlockUnit() {
            return unlockUnit;
        }

        public void setUnlockInterval(int unlockInterval) {
            this.unlockInterval = unlockInterval;
        }

        public void setUnlockTime(String unlockTime) {
            this.unlockTime = unlockTime;
        }

        public void setUnlockTimeUnit(int unlockTimeUnit) {
            this.unlockTimeUnit = unlockTimeUnit;
        }

        public void setUnlockUnit(int unlockUnit) {
            this.unlockUnit = unlockUnit;
        }
    }
}
