/*
 * Holds one course or goods record as a mutable bean: private fields, a getter and setter for
 * each, and a nested FeatureBean that carries a separate block of detail. Most accessors only read
 * or write their own field. Four getters pair courseId with goodsId and courseType with goodsType,
 * so that a 0 in one field is filled from the other, and getName falls back to goodsName when name
 * is empty. getStudyPercentage returns the stored value after passing it through
 * TextUtil.getSizeTow, not the raw number. Several boolean flags have two getter names and two
 * setter names that share one field.
 */
package com.th.kjjl.ui.common.model;

import android.text.TextUtils;

import com.quaberio.kjjl.ui.qa.model.TeacherInfoBean;
import com.th.kjjl.utils.TextUtil;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of an instance walks every non-transient field, so each non-null value stored
 * here must itself be serializable or writing the object fails with NotSerializableException.
 */
public class CourseBean implements Serializable {

    private int accountID;
    private String avatar;
    private int chapterId;
    private int chapters;
    private String coverImg;
    private String createTime;
    private int distributionChannel;
    /**
     * goodsType and goodsId are read back through getters that fall back to courseType and
     * courseId, which are declared near the end of the class, whenever the value here is 0.
     */
    private int goodsType;
    private int goodsId;
    /**
     * The boolean fields from here on keep the "is" prefix in the field name, which is why each
     * one has both an isX() and an isIsX() getter below.
     */
    private boolean isDelete;
    private boolean isFree;
    private boolean isHot;
    private boolean isPublic;
    private boolean isSell;
    private boolean isTop;
    /**
     * learnPercent, learnPercent2, learnProgress and studyPercentage are four independent fields;
     * no getter in this class derives one from another.
     */
    private double learnPercent;
    private int learnNumber;
    private String nickName;
    private double price;
    private int praiseNumber;
    private String teacherHeadImg;
    private String teacherName;

    private String intro;
    private boolean isVertical;
    /**
     * When this is null or empty, getName returns goodsName instead, so a name set to "" does not
     * reach callers of getName.
     */
    private String name;
    private String startTime;
    private int totalVideo;
    private String trueName;
    private String groupNumber;//群组id
    private String oneForOneNumber;//一对一编号

    private int videoNumber;
    private String courseClassid;
    private int id;
    private String joinDate;
    private int proType;
    private int orderDetailId;
    private int sort;
    private boolean isSelected;
    private String coursesName;
    private String className;
    private int customerId;
    private String updateTime;
    private String updateTimeStr;
    private int grade;
    private int classCourseId;
    private int checkType;
    private int checkPercent;
    private int stageId;
    private int videoId;
    private String videoName;
    private String videoUrl;
    private String stageName;
    private String proName;
    private int validTime;
    private String expireTime;
    private String expireTimeDesc;
    private int needCredits;
    private int numberYear;
    private boolean isQualified;
    private String teacherAvatar;
    private int videoType;

    private int liveId;
    private String liveTimeStr;
    private int commentNumber;//总评论条数
    private int teacherId;
    private String teacherIntro;
    /**
     * totalTime and studyTime start at 0.0 and totalStudyTime at 0, so an unset value reads as
     * zero rather than failing; Java would give the same defaults without the initializers.
     */
    private double totalTime = 0.00;
    private double studyTime = 0.00;
    private int totalStudyTime = 0;
    private String baseClassName;
    private String comboClassName;
    private int proId;
    private double marketPrice;
    private String comboName;
    private int comboId;
    private String label;
    /**
     * The raw value is stored here, but getStudyPercentage returns it only after it passes through
     * TextUtil.getSizeTow.
     */
    private double studyPercentage;
    private String staffRealName;

    public int getAccountID() {
        return accountID;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBaseClassName() {
        return baseClassName;
    }

    public int getChapterId() {
        return chapterId;
    }

    public int getChapters() {
        return chapters;
    }

    public int getCheckPercent() {
        return checkPercent;
    }

    public int getCheckType() {
        return checkType;
    }

    public int getClassCourseId() {
        return classCourseId;
    }

    public String getClassName() {
        return className;
    }

    public String getComboClassName() {
        return comboClassName;
    }

    public int getComboId() {
        return comboId;
    }

    public String getComboName() {
        return comboName;
    }

    /**
     * Returns the stored list reference itself, so a caller that adds to or removes from the
     * result changes this bean's list, and a null field comes back as null.
     */
    public List<TeacherInfoBean> getComboTeacherList() {
        return comboTeacherList;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getCourseClassid() {
        return courseClassid;
    }

    public String getCourseDesc() {
        return courseDesc;
    }

    /**
     * Uses courseId unless it is 0, in which case goodsId stands in. Example: courseId 0 and
     * goodsId 42 gives 42; courseId 7 and goodsId 9 gives 7; both 0 gives 0. Negative ids are not
     * treated as missing.
     */
    public int getCourseId() {
        if (courseId == 0) {
            return goodsId;
        }
        return courseId;
    }
    /**
     * Same rule as getCourseId: courseType wins unless it is 0, in which case goodsType is
     * returned. With courseType 0 and goodsType 3 the result is 3.
     */
    public int getCourseType() {
        if (courseType == 0) {
            return goodsType;
        }
        return courseType;
    }

    public String getCoursesName() {
        return coursesName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCustomerId() {
        return customerId;
    }

    public int getDistributionChannel() {
        return distributionChannel;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getExpireTimeDesc() {
        return expireTimeDesc;
    }

    public FeatureBean getFeaturesModel() {
        return featuresModel;
    }

    public int getFloorPrice() {
        return floorPrice;
    }

    /**
     * Mirror of getCourseId with the priority reversed: goodsId wins and courseId fills in only
     * when goodsId is 0. If both are non-zero and differ, for example courseId 7 and goodsId 9,
     * then getCourseId returns 7 and getGoodsId returns 9.
     */
    public int getGoodsId() {
        if (goodsId == 0) {
            return courseId;
        }
        return goodsId;
    }

    /**
     * goodsType is preferred and courseType is used only when goodsType is 0, so a record that
     * carries just one of the two types reports the same value through both getters.
     */
    public int getGoodsType() {
        if (goodsType == 0) {
            return courseType;
        }
        return goodsType;
    }

    public int getGrade() {
        return grade;
    }

    public String getGroupNumber() {
        return groupNumber;
    }

    public int getId() {
        return id;
    }

    public String getIntro() {
        return intro;
    }

    public String getJoinDate() {
        return joinDate;
    }

    public String getLabel() {
        return label;
    }

    public int getLearnNumber() {
        return learnNumber;
    }

    public double getLearnPercent() {
        return learnPercent;
    }

    public double getLearnPercent2() {
        return learnPercent2;
    }

    public double getLearnProgress() {
        return learnProgress;
    }

    public int getLiveId() {
        return liveId;
    }

    public String getLiveTimeStr() {
        return liveTimeStr;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so either case returns
     * goodsName. A name of " " is not empty and is returned as it is.
     */
    public String getName() {
        if (TextUtils.isEmpty(name)) {
            return goodsName;
        }
        return name;
    }

    public int getNeedCredits() {
        return needCredits;
    }

    public String getNickName() {
        return nickName;
    }

    public int getNumberYear() {
        return numberYear;
    }

    public String getOneForOneNumber() {
        return oneForOneNumber;
    }

    public int getOrderDetailId() {
        return orderDetailId;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public double getPrice() {
        return price;
    }

    public int getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public int getProType() {
        return proType;
    }

    public String getRemark() {
        return remark;
    }

    public int getSort() {
        return sort;
    }

    public String getStaffRealName() {
        return staffRealName;
    }

    public int getStageId() {
        return stageId;
    }

    public String getStageName() {
        return stageName;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * The stored number is never returned as is; the result is whatever TextUtil.getSizeTow makes
     * of it, so reading back after setStudyPercentage can give a different value than was set.
     */
    public double getStudyPercentage() {
        return TextUtil.getSizeTow(studyPercentage);
    }

    public double getStudyTime() {
        return studyTime;
    }

    public String getTeacherAvatar() {
        return teacherAvatar;
    }

    public String getTeacherHeadImg() {
        return teacherHeadImg;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTotalStudyTime() {
        return totalStudyTime;
    }

    public double getTotalTime() {
        return totalTime;
    }

    public int getTotalVideo() {
        return totalVideo;
    }

    public String getTrueName() {
        return trueName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeStr() {
        return updateTimeStr;
    }

    public int getValidTime() {
        return validTime;
    }

    public int getVideoId() {
        return videoId;
    }

    public String getVideoName() {
        return videoName;
    }

    public int getVideoNumber() {
        return videoNumber;
    }

    public int getVideoType() {
        return videoType;
    }

    public String getVideoTypeName() {
        return videoTypeName;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * isBuyed() and isIsBuyed() read the same field, so either name gives the same answer.
     */
    public boolean isBuyed() {
        return isBuyed;
    }

    public boolean isCollect() {
        return isCollect;
    }

    /**
     * isDelete() and isIsDelete() return the same field, as do the isFree/isIsFree, isHot/isIsHot,
     * isPublic/isIsPublic, isSell/isIsSell and isTop/isIsTop pairs.
     */
    public boolean isDelete() {
        return isDelete;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isHot() {
        return isHot;
    }

    /**
     * Second getter name for the isBuyed field; it always agrees with isBuyed().
     */
    public boolean isIsBuyed() {
        return isBuyed;
    }

    public boolean isIsCollect() {
        return isCollect;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public boolean isIsHot() {
        return isHot;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public boolean isIsSell() {
        return isSell;
    }

    public boolean isIsTop() {
        return isTop;
    }

    /**
     * isLiving has only this one getter and the setLiving setter, unlike the flags that also carry
     * an isIsX form.
     */
    public boolean isLiving() {
        return isLiving;
    }

    public boolean isPublic() {
        return isPublic;
    }

    public boolean isQualified() {
        return isQualified;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isSell() {
        return isSell;
    }

    public boolean isTop() {
        return isTop;
    }

    public boolean isVertical() {
        return isVertical;
    }

    public void setAccountID(int accountID) {
        this.accountID = accountID;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBaseClassName(String baseClassName) {
        this.baseClassName = baseClassName;
    }

    /**
     * setBuyed and setIsBuyed both write isBuyed, so whichever one is called last determines the
     * value.
     */
    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public void setChapterId(int chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapters(int chapters) {
        this.chapters = chapters;
    }

    public void setCheckPercent(int checkPercent) {
        this.checkPercent = checkPercent;
    }

    public void setCheckType(int checkType) {
        this.checkType = checkType;
    }

    public void setClassCourseId(int classCourseId) {
        this.classCourseId = classCourseId;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setComboClassName(String comboClassName) {
        this.comboClassName = comboClassName;
    }

    public void setComboId(int comboId) {
        this.comboId = comboId;
    }

    public void setComboName(String comboName) {
        this.comboName = comboName;
    }

    /**
     * Stores the caller's list reference without copying, so later changes the caller makes to
     * that list show through getComboTeacherList.
     */
    public void setComboTeacherList(List<TeacherInfoBean> comboTeacherList) {
        this.comboTeacherList = comboTeacherList;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setCourseClassid(String courseClassid) {
        this.courseClassid = courseClassid;
    }

    public void setCourseDesc(String courseDesc) {
        this.courseDesc = courseDesc;
    }

    /**
     * Setting courseId to 0 does not make getCourseId return 0 if goodsId is non-zero, because 0
     * triggers the fallback to goodsId.
     */
    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    /**
     * As with setCourseId, storing 0 here lets getCourseType report goodsType instead.
     */
    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCoursesName(String coursesName) {
        this.coursesName = coursesName;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    /**
     * setDelete and setIsDelete write the same field; the other flag pairs (Free, Hot, Public,
     * Sell, Top, Collect) work the same way.
     */
    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setDistributionChannel(int distributionChannel) {
        this.distributionChannel = distributionChannel;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setExpireTimeDesc(String expireTimeDesc) {
        this.expireTimeDesc = expireTimeDesc;
    }

    public void setFeaturesModel(FeatureBean featuresModel) {
        this.featuresModel = featuresModel;
    }

    public void setFloorPrice(int floorPrice) {
        this.floorPrice = floorPrice;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    /**
     * Storing 0 here makes getGoodsId return courseId, and a non-zero value here also becomes what
     * getCourseId returns whenever courseId is 0.
     */
    public void setGoodsId(int goodsId) {
        this.goodsId = goodsId;
    }

    /**
     * Storing 0 here makes getGoodsType return courseType.
     */
    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setHot(boolean hot) {
        isHot = hot;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Second setter name for the isBuyed field; it has the same effect as setBuyed.
     */
    public void setIsBuyed(boolean isBuyed) {
        this.isBuyed = isBuyed;
    }

    public void setIsCollect(boolean isCollect) {
        this.isCollect = isCollect;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setIsHot(boolean isHot) {
        this.isHot = isHot;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setIsSell(boolean isSell) {
        this.isSell = isSell;
    }

    public void setIsTop(boolean isTop) {
        this.isTop = isTop;
    }

    public void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLearnNumber(int learnNumber) {
        this.learnNumber = learnNumber;
    }

    public void setLearnPercent(double learnPercent) {
        this.learnPercent = learnPercent;
    }

    public void setLearnPercent2(double learnPercent2) {
        this.learnPercent2 = learnPercent2;
    }

    public void setLearnProgress(double learnProgress) {
        this.learnProgress = learnProgress;
    }

    public void setLiveId(int liveId) {
        this.liveId = liveId;
    }

    public void setLiveTimeStr(String liveTimeStr) {
        this.liveTimeStr = liveTimeStr;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    /**
     * Passing null or "" here makes getName return goodsName instead of this value.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCredits(int needCredits) {
        this.needCredits = needCredits;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setNumberYear(int numberYear) {
        this.numberYear = numberYear;
    }

    public void setOneForOneNumber(String oneForOneNumber) {
        this.oneForOneNumber = oneForOneNumber;
    }

    public void setOrderDetailId(int orderDetailId) {
        this.orderDetailId = orderDetailId;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setProId(int proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    /**
     * The parameter is named aPublic because public is a reserved word in Java.
     */
    public void setPublic(boolean aPublic) {
        isPublic = aPublic;
    }

    public void setQualified(boolean qualified) {
        isQualified = qualified;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStaffRealName(String staffRealName) {
        this.staffRealName = staffRealName;
    }

    public void setStageId(int stageId) {
        this.stageId = stageId;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Stored without change; the adjustment happens only when reading, in getStudyPercentage.
     */
    public void setStudyPercentage(double studyPercentage) {
        this.studyPercentage = studyPercentage;
    }

    public void setStudyTime(double studyTime) {
        this.studyTime = studyTime;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherHeadImg(String teacherHeadImg) {
        this.teacherHeadImg = teacherHeadImg;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTop(boolean top) {
        isTop = top;
    }

    public void setTotalStudyTime(int totalStudyTime) {
        this.totalStudyTime = totalStudyTime;
    }

    public void setTotalTime(double totalTime) {
        this.totalTime = totalTime;
    }

    public void setTotalVideo(int totalVideo) {
        this.totalVideo = totalVideo;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeStr(String updateTimeStr) {
        this.updateTimeStr = updateTimeStr;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public void setVertical(boolean vertical) {
        isVertical = vertical;
    }

    public void setVideoId(int videoId) {
        this.videoId = videoId;
    }

    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }

    public void setVideoNumber(int videoNumber) {
        this.videoNumber = videoNumber;
    }

    public void setVideoType(int videoType) {
        this.videoType = videoType;
    }

    public void setVideoTypeName(String videoTypeName) {
        this.videoTypeName = videoTypeName;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }


    /**
     * These fields back the getters and setters above, even though they are declared after the
     * methods; field order does not matter to Java here.
     */
    private FeatureBean featuresModel;
    private int floorPrice;
    private String endTime;
    private String videoTypeName;
    private boolean isLiving;
    /**
     * The element type comes from another package and is not shown, so whether this list can be
     * serialized with the bean depends on that class and on the list implementation.
     */
    private List<TeacherInfoBean> comboTeacherList;
    private String courseDesc;
    /**
     * courseId and courseType are the fallback partners of goodsId and goodsType; see getCourseId,
     * getCourseType, getGoodsId and getGoodsType for which one wins.
     */
    private int courseId;
    private int courseType;
    private double learnPercent2;
    private double learnProgress;
    private boolean isBuyed;
    private boolean isCollect;
    /**
     * There is no setter or getter for goodsName in this class; it is read only inside getName, as
     * the fallback when name is empty.
     */
    private String goodsName;
    private String remark;
    /**
     * Nested static class, so it holds no reference to an enclosing CourseBean. It implements
     * Serializable because CourseBean stores one in featuresModel, and serializing a CourseBean
     * with a non-null featuresModel needs this type to be serializable as well.
     */
    public static class FeatureBean implements Serializable {
        private String containContent;
        /**
         * Separate from the outer class's courseId; nothing in this file copies between them or
         * applies the goodsId fallback to this one.
         */
        private int courseId;
        private String mark;
        private String youShi;
        /**
         * endDateDesc, zengDesc, jieDuan and applyPeople are typed as Object, so their runtime
         * type is whatever the code that sets them supplies, and serializing the bean succeeds
         * only if that runtime value is itself serializable.
         */
        private Object endDateDesc;
        private Object zengDesc;
        private Object jieDuan;
        private Object applyPeople;
        /**
         * Declared with a wildcard element type, so callers can read elements only as Object and
         * cannot add to it through this type.
         */
        private List<?> applyPeopleArray;
        /**
         * youShiArray and serviceArray are lists of strings held by reference; the getters below
         * return the same list objects that were passed to the setters.
         */
        private List<String> youShiArray;
        private List<String> serviceArray;

        /**
         * Returns Object, so callers must check the runtime type before casting; null is returned
         * when nothing was set.
         */
        public Object getApplyPeople() {
            return applyPeople;
        }

        /**
         * The list comes back as List<?>, so each element must be checked or cast by the caller.
         */
        public List<?> getApplyPeopleArray() {
            return applyPeopleArray;
        }

        public String getContainContent() {
            return containContent;
        }

        public int getCourseId() {
            return courseId;
        }

        /**
         * Same Object typing as getApplyPeople; callers cast the result themselves.
         */
        public Object getEndDateDesc() {
            return endDateDesc;
        }

        public Object getJieDuan() {
            return jieDuan;
        }

        public String getMark() {
            return mark;
        }

        public List<String> getServiceArray() {
            return serviceArray;
        }

        public String getYouShi() {
            return youShi;
        }

        public List<String> getYouShiArray() {
            return youShiArray;
        }

        public Object getZengDesc() {
            return zengDesc;
        }

        /**
         * Accepts any object, including null, with no type check; a value that is not serializable
         * breaks Java serialization of the enclosing bean later rather than failing here.
         */
        public void setApplyPeople(Object applyPeople) {
            this.applyPeople = applyPeople;
        }

        public void setApplyPeopleArray(List<?> applyPeopleArray) {
            this.applyPeopleArray = applyPeopleArray;
        }

        public void setContainContent(String containContent) {
            this.containContent = containContent;
        }

        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setEndDateDesc(Object endDateDesc) {
            this.endDateDesc = endDateDesc;
        }

        public void setJieDuan(Object jieDuan) {
            this.jieDuan = jieDuan;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        /**
         * Keeps the given list reference, so the caller and this bean share one list after the
         * call.
         */
        public void setServiceArray(List<String> serviceArray) {
            this.serviceArray = serviceArray;
        }

        public void setYouShi(String youShi) {
            this.youShi = youShi;
        }

        public void setYouShiArray(List<String> youShiArray) {
            this.youShiArray = youShiArray;
        }

        public void setZengDesc(Object zengDesc) {
            this.zengDesc = zengDesc;
        }
    }
}
