/*
 * A mutable bean with price, teacher, progress and purchase-flag fields, plus a nested Features
 * holder reached through featuresModel. Every String getter turns a null field into "", so code
 * reading it never sees null; int getters read 0 and boolean getters read false until set. Setters
 * store values unchanged, so the empty-string fallback happens only on read. The featuresModel
 * getter is the one object getter with no fallback and can return null.
 */
package com.th.kjjl.ui.qb.model;

public class SecretExamCategory {

    /**
     * accountCredits and needCredits are independent ints; the class compares neither against the
     * other, so each reads back exactly as set, or 0.
     */
    private int accountCredits;
    private boolean allowLivePlayBack;
    private String belongDistrict;
    /**
     * chapters, comboCourseList, courseList and coupons are plain Strings rather than lists;
     * nothing here parses them, and an unset one reads back as "" from its getter.
     */
    private String chapters;
    private String className;
    private String comboCourseList;
    private String comboTeacherStr;
    private int commentNumber;
    private String contractId;
    private String coupons;
    private String courseClassid;
    private String courseCode;
    private int courseId;
    private String courseList;
    private int courseStageId;
    private int courseType;
    private String coverImg;
    private int creditsBuyCount;
    /**
     * discount, marketPrice and price are Strings, so arithmetic needs parsing by the caller; an
     * unset field reads "", and Double.parseDouble("") throws NumberFormatException, so callers
     * parsing these must handle the empty case.
     */
    private String discount;
    private String extendValue;
    /**
     * features holds a raw String and featuresModel holds a Features object; they are stored
     * independently, so setting one never updates the other and the two can disagree.
     */
    private String features;
    private Features featuresModel;
    private int grade;
    private String groupNumber;
    private String intro;
    /**
     * Boolean fields default to false until set and are read through single-prefix getters such as
     * isBuyed(), unlike the String-typed isHaveAtta and isNeedDelive below.
     */
    private boolean isBuyed;
    private boolean isCollect;
    private boolean isFinished;
    /**
     * Despite the prefix, isHaveAtta is a String: its accessors are getIsHaveAtta and
     * setIsHaveAtta, and an unset value reads "" rather than false.
     */
    private String isHaveAtta;
    private boolean isHaveReview;
    private boolean isMemberPackage;
    /**
     * isNeedDelive (a String) and needDeliver (a boolean) are two separate fields with separate
     * accessors; nothing here keeps them in agreement.
     */
    private String isNeedDelive;
    private boolean isPayPostage;
    private boolean isSelected;
    private boolean isShowShop;
    private boolean isSku;
    private String label;
    /**
     * lastChapter and lastSection read 0 until set and carry no bounds check.
     */
    private int lastChapter;
    private int lastSection;
    private int learnNumber;
    /**
     * learnPercent is stored as given with no clamping, so setLearnPercent(150) reads back 150 and
     * a negative value stays negative.
     */
    private int learnPercent;
    private String marketPrice;
    private String name;
    private int needCredits;
    private boolean needDeliver;
    private int numberYear;
    private String oneForOneNumber;
    /**
     * paperTypeId is an int here, while SecretExamPager keeps a field of the same name as a
     * String, so moving a value between them needs conversion.
     */
    private int paperTypeId;
    private int praiseNumber;
    private String price;
    private int promoteAmount;
    private String remark;
    private String seckill;
    private String shortName;
    private String teacherAvatar;
    private String teacherId;
    private String teacherIntro;
    private String teacherName;
    private String teambuy;
    private String title;

    public int getAccountCredits() {
        return accountCredits;
    }

    public String getBelongDistrict() {
        // Returns "" for a null field, as every String getter in this class does: a belongDistrict
        // never set, or set to null, yields "", so callers may call length() or equals() without a
        // null check but cannot tell unset from empty.
        return belongDistrict == null ? "" : belongDistrict;
    }

    public String getChapters() {
        return chapters == null ? "" : chapters;
    }

    public String getClassName() {
        return className == null ? "" : className;
    }

    public String getComboCourseList() {
        return comboCourseList == null ? "" : comboCourseList;
    }

    public String getComboTeacherStr() {
        return comboTeacherStr == null ? "" : comboTeacherStr;
    }

    public int getCommentNumber() {
        return commentNumber;
    }

    public String getContractId() {
        return contractId == null ? "" : contractId;
    }

    public String getCoupons() {
        return coupons == null ? "" : coupons;
    }

    public String getCourseClassid() {
        return courseClassid == null ? "" : courseClassid;
    }

    public String getCourseCode() {
        return courseCode == null ? "" : courseCode;
    }

    public int getCourseId() {
        return courseId;
    }

    public String getCourseList() {
        return courseList == null ? "" : courseList;
    }

    public int getCourseStageId() {
        return courseStageId;
    }

    public int getCourseType() {
        return courseType;
    }

    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public int getCreditsBuyCount() {
        return creditsBuyCount;
    }

    public String getDiscount() {
        return discount == null ? "" : discount;
    }

    public String getExtendValue() {
        return extendValue == null ? "" : extendValue;
    }

    public String getFeatures() {
        return features == null ? "" : features;
    }

    /**
     * Unlike the String getters, returns the stored Features reference with no fallback, so it is
     * null until setFeaturesModel is called and callers must check it before reading its fields.
     */
    public Features getFeaturesModel() {
        return featuresModel;
    }

    public int getGrade() {
        return grade;
    }

    public String getGroupNumber() {
        return groupNumber == null ? "" : groupNumber;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    /**
     * Reads "" when unset, so a comparison like "1".equals(getIsHaveAtta()) is false both for an
     * unset field and for any other stored text.
     */
    public String getIsHaveAtta() {
        return isHaveAtta == null ? "" : isHaveAtta;
    }

    /**
     * Uses the same "" fallback as getIsHaveAtta; this String is independent of isNeedDeliver(),
     * which reads the boolean field.
     */
    public String getIsNeedDelive() {
        return isNeedDelive == null ? "" : isNeedDelive;
    }

    public String getLabel() {
        return label == null ? "" : label;
    }

    public int getLastChapter() {
        return lastChapter;
    }

    public int getLastSection() {
        return lastSection;
    }

    public int getLearnNumber() {
        return learnNumber;
    }

    public int getLearnPercent() {
        return learnPercent;
    }

    public String getMarketPrice() {
        return marketPrice == null ? "" : marketPrice;
    }

    /**
     * name, shortName and title each fall back to "" on their own, so one may be empty while
     * another holds text.
     */
    public String getName() {
        return name == null ? "" : name;
    }

    public int getNeedCredits() {
        return needCredits;
    }

    public int getNumberYear() {
        return numberYear;
    }

    public String getOneForOneNumber() {
        return oneForOneNumber == null ? "" : oneForOneNumber;
    }

    public int getPaperTypeId() {
        return paperTypeId;
    }

    public int getPraiseNumber() {
        return praiseNumber;
    }

    public String getPrice() {
        return price == null ? "" : price;
    }

    public int getPromoteAmount() {
        return promoteAmount;
    }

    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public String getSeckill() {
        return seckill == null ? "" : seckill;
    }

    public String getShortName() {
        return shortName == null ? "" : shortName;
    }

    public String getTeacherAvatar() {
        return teacherAvatar == null ? "" : teacherAvatar;
    }

    public String getTeacherId() {
        return teacherId == null ? "" : teacherId;
    }

    public String getTeacherIntro() {
        return teacherIntro == null ? "" : teacherIntro;
    }

    public String getTeacherName() {
        return teacherName == null ? "" : teacherName;
    }

    public String getTeambuy() {
        return teambuy == null ? "" : teambuy;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public boolean isAllowLivePlayBack() {
        return allowLivePlayBack;
    }

    /**
     * Reads the field isBuyed; it is false until set, and the only code here that changes it is
     * setBuyed.
     */
    public boolean isBuyed() {
        return isBuyed;
    }

    public boolean isCollect() {
        return isCollect;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isHaveReview() {
        return isHaveReview;
    }

    public boolean isMemberPackage() {
        return isMemberPackage;
    }

    /**
     * Reads the boolean needDeliver, not the String isNeedDelive; the two can hold contradictory
     * values.
     */
    public boolean isNeedDeliver() {
        return needDeliver;
    }

    public boolean isPayPostage() {
        return isPayPostage;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public boolean isShowShop() {
        return isShowShop;
    }

    public boolean isSku() {
        return isSku;
    }

    public void setAccountCredits(int accountCredits) {
        this.accountCredits = accountCredits;
    }

    public void setAllowLivePlayBack(boolean allowLivePlayBack) {
        this.allowLivePlayBack = allowLivePlayBack;
    }

    public void setBelongDistrict(String belongDistrict) {
        this.belongDistrict = belongDistrict;
    }

    /**
     * Setter names drop the field's is prefix: setBuyed(b) writes isBuyed, and setCollect,
     * setFinished, setHaveReview, setMemberPackage, setPayPostage, setSelected, setShowShop and
     * setSku follow the same pattern.
     */
    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public void setChapters(String chapters) {
        this.chapters = chapters;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setCollect(boolean collect) {
        isCollect = collect;
    }

    public void setComboCourseList(String comboCourseList) {
        this.comboCourseList = comboCourseList;
    }

    public void setComboTeacherStr(String comboTeacherStr) {
        this.comboTeacherStr = comboTeacherStr;
    }

    public void setCommentNumber(int commentNumber) {
        this.commentNumber = commentNumber;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public void setCoupons(String coupons) {
        this.coupons = coupons;
    }

    public void setCourseClassid(String courseClassid) {
        this.courseClassid = courseClassid;
    }

    public void setCourseCode(String courseCode) {
        this.courseCode = courseCode;
    }

    public void setCourseId(int courseId) {
        this.courseId = courseId;
    }

    public void setCourseList(String courseList) {
        this.courseList = courseList;
    }

    public void setCourseStageId(int courseStageId) {
        this.courseStageId = courseStageId;
    }

    public void setCourseType(int courseType) {
        this.courseType = courseType;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreditsBuyCount(int creditsBuyCount) {
        this.creditsBuyCount = creditsBuyCount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setExtendValue(String extendValue) {
        this.extendValue = extendValue;
    }

    public void setFeatures(String features) {
        this.features = features;
    }

    /**
     * Stores the given Features reference, null included; the raw features String is left
     * untouched, so callers needing both must set both.
     */
    public void setFeaturesModel(Features featuresModel) {
        this.featuresModel = featuresModel;
    }

    public void setFinished(boolean finished) {
        isFinished = finished;
    }

    public void setGrade(int grade) {
        this.grade = grade;
    }

    public void setGroupNumber(String groupNumber) {
        this.groupNumber = groupNumber;
    }

    public void setHaveReview(boolean haveReview) {
        isHaveReview = haveReview;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    /**
     * Stores the String as given, including null; the "" fallback is applied only when reading
     * through getIsHaveAtta.
     */
    public void setIsHaveAtta(String isHaveAtta) {
        this.isHaveAtta = isHaveAtta;
    }

    public void setIsNeedDelive(String isNeedDelive) {
        this.isNeedDelive = isNeedDelive;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLastChapter(int lastChapter) {
        this.lastChapter = lastChapter;
    }

    public void setLastSection(int lastSection) {
        this.lastSection = lastSection;
    }

    public void setLearnNumber(int learnNumber) {
        this.learnNumber = learnNumber;
    }

    public void setLearnPercent(int learnPercent) {
        this.learnPercent = learnPercent;
    }

    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }

    public void setMemberPackage(boolean memberPackage) {
        isMemberPackage = memberPackage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNeedCredits(int needCredits) {
        this.needCredits = needCredits;
    }

    /**
     * Sets only the boolean needDeliver; the String isNeedDelive keeps whatever it held.
     */
    public void setNeedDeliver(boolean needDeliver) {
        this.needDeliver = needDeliver;
    }

    public void setNumberYear(int numberYear) {
        this.numberYear = numberYear;
    }

    public void setOneForOneNumber(String oneForOneNumber) {
        this.oneForOneNumber = oneForOneNumber;
    }

    public void setPaperTypeId(int paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setPayPostage(boolean payPostage) {
        isPayPostage = payPostage;
    }

    public void setPraiseNumber(int praiseNumber) {
        this.praiseNumber = praiseNumber;
    }

    /**
     * Stores the price text as given; no format or numeric check happens here, so "abc" would be
     * kept and returned unchanged.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromoteAmount(int promoteAmount) {
        this.promoteAmount = promoteAmount;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSeckill(String seckill) {
        this.seckill = seckill;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setShowShop(boolean showShop) {
        isShowShop = showShop;
    }

    public void setSku(boolean sku) {
        isSku = sku;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTeambuy(String teambuy) {
        this.teambuy = teambuy;
    }

    /**
     * Stores title unchanged; a null stored here is read back as "" through getTitle.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * A static nested holder, so it keeps no reference to an enclosing SecretExamCategory and can
     * be built on its own; its String getters apply the same null-to-"" rule, and courseId reads 0
     * until set.
     */
    public static class Features {

        private String applyPeople;
        private String containContent;
        /**
         * This courseId is separate from the outer class's courseId; nothing copies one to the
         * other, so an attached Features may carry a different or zero value.
         */
        private int courseId;
        private String endDateDesc;
        private String jieDuan;
        private String mark;
        private String service;
        private String youShi;
        private String zengDesc;

        public String getApplyPeople() {
            // Returns "" for a null applyPeople, matching the fallback in the outer class.
            return applyPeople == null ? "" : applyPeople;
        }

        public String getContainContent() {
            return containContent == null ? "" : containContent;
        }

        public int getCourseId() {
            return courseId;
        }

        public String getEndDateDesc() {
            return endDateDesc == null ? "" : endDateDesc;
        }

        public String getJieDuan() {
            return jieDuan == null ? "" : jieDuan;
        }

        public String getMark() {
            return mark == null ? "" : mark;
        }

        public String getService() {
            return service == null ? "" : service;
        }

        public String getYouShi() {
            return youShi == null ? "" : youShi;
        }

        public String getZengDesc() {
            return zengDesc == null ? "" : zengDesc;
        }

        public void setApplyPeople(String applyPeople) {
            this.applyPeople = applyPeople;
        }

        public void setContainContent(String containContent) {
            this.containContent = containContent;
        }

        /**
         * Stores any int, including 0 or negative values; no check ties it to the outer bean's
         * courseId.
         */
        public void setCourseId(int courseId) {
            this.courseId = courseId;
        }

        public void setEndDateDesc(String endDateDesc) {
            this.endDateDesc = endDateDesc;
        }

        public void setJieDuan(String jieDuan) {
            this.jieDuan = jieDuan;
        }

        public void setMark(String mark) {
            this.mark = mark;
        }

        public void setService(String service) {
            this.service = service;
        }

        public void setYouShi(String youShi) {
            this.youShi = youShi;
        }

        /**
         * Like every Features setter, this accepts null, which getZengDesc later turns into "".
         */
        public void setZengDesc(String zengDesc) {
            this.zengDesc = zengDesc;
        }
    }
}
