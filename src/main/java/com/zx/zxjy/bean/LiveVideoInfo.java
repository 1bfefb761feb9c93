/*
 * Holds the data of one live or recorded lesson: identifiers, teacher details, push and pull
 * stream addresses, price and sale flags, and learning progress. Most String getters turn a null
 * field into an empty string, and the list getters turn null into a new empty ArrayList, so
 * callers can read fields without null checks. statusName, price, memberPrice, learnLivingPercent
 * and learnBackPercent are returned exactly as stored. The video, RTMP, HTTP and attachment
 * address getters also trim whitespace. getPriceStr is the only computed value: it turns the price
 * text into a label that depends on the app flavor.
 */
package com.zx.zxjy.bean;

import flavor.AppFlavor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class LiveVideoInfo {

    /**
     * Starts at zero rather than null, so getLearnTime returns a usable BigDecimal until
     * setLearnTime is given null.
     */
    private BigDecimal learnTime = new BigDecimal("0");

    /**
     * The boolean fields are named isX but their accessors are isX()/setX(), so JavaBean
     * introspection sees properties such as buyed, free and sell rather than the field names.
     */
    private boolean isBuyed;
    private String id;
    private String liveId;
    private String liveName;
    private String name;
    private String intro;
    private String coverImg;
    private String videoUrl;
    private String beginTime;
    private String endTime;
    /**
     * The three percent strings default to "0". Only getLearnPercent maps a later null to an empty
     * string; getLearnLivingPercent and getLearnBackPercent return null if null was set.
     */
    private String learnLivingPercent = "0";
    private String learnBackPercent = "0";
    private String learnPercent = "0";
    private String teacherId;
    private String teacherName;// 教师名称
    private String teacherAvatar;//教师图片
    private String teacherIntro;
    private String pushUrl;// 推流地址
    private String pullUrlRtmp;// rtmp 拉流地址
    private String pullUrlHttp;// http拉流地址
    private String liveRoomId;
    private String imRoomId;
    /**
     * A list of pull addresses kept apart from the single RTMP and HTTP addresses above. Its
     * elements are not trimmed, unlike those two.
     */
    private List<String> pullUrl;
    private String price;
    private boolean isFree;
    private boolean isSell;
    private String memberPrice;
    private int validTime;
    private int sort;
    private boolean isDelete;
    private boolean isSubscribe;//是否已经预约
    private String liveTimeStr;


    private String preContent;
    private boolean isLiving;

    private List<AssistantTeacher> teacherAssistant;
    private List<TakeProduct> takeProduct;

    private String statusName;
    private boolean isGratuity;

    private String attachmentUrl;

    private String examId;
    private String examName;

    public String getExamName() {
        if (examName == null)
            return "";

        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getExamId() {
        if (examId == null)
            return "";
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public boolean isGratuity() {
        return isGratuity;
    }

    public void setGratuity(boolean gratuity) {
        isGratuity = gratuity;
    }

    /**
     * Unlike the other getters, a null attachment is replaced by storing "" through the setter, so
     * after the first call the field itself is no longer null. The trimmed result is returned,
     * while the field keeps any surrounding whitespace.
     */
    public String getAttachmentUrl() {
        if (attachmentUrl == null)
            setAttachmentUrl("");
        return attachmentUrl.trim();
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public String getLearnPercent() {
        if (learnPercent == null)
            return "";
        return learnPercent;
    }

    public void setLearnPercent(String learnPercent) {
        this.learnPercent = learnPercent;
    }

    public BigDecimal getLearnTime() {
        return learnTime;
    }

    public void setLearnTime(BigDecimal learnTime) {
        this.learnTime = learnTime;
    }

    public String getTeacherIntro() {
        if (teacherIntro == null)
            return "";
        return teacherIntro;
    }

    /**
     * The fallback list is created on each call and never stored, so items added to it are lost
     * and two calls return different objects. Set a list first if it must be modified.
     */
    public List<AssistantTeacher> getTeacherAssistant() {
        if (teacherAssistant == null)
            return new ArrayList<>();
        return teacherAssistant;
    }

    public List<TakeProduct> getTakeProduct() {
        if (takeProduct == null)
            return new ArrayList<>();
        return takeProduct;
    }

    public void setTakeProduct(List<TakeProduct> takeProduct) {
        this.takeProduct = takeProduct;
    }

    public void setTeacherAssistant(List<AssistantTeacher> teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public String getLiveRoomId() {
        if (liveRoomId == null)
            return "";
        return liveRoomId;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public String getImRoomId() {
        if (imRoomId == null)
            return "";
        return imRoomId;
    }

    public void setImRoomId(String imRoomId) {
        this.imRoomId = imRoomId;
    }

    /**
     * Surrounding whitespace is trimmed from the returned address, so a value with a trailing
     * space or newline loses it. The stored value is unchanged.
     */
    public String getPullUrlRtmp() {
        if (pullUrlRtmp == null)
            return "";

        return pullUrlRtmp.trim();
    }

    public void setPullUrlRtmp(String pullUrlRtmp) {
        this.pullUrlRtmp = pullUrlRtmp;
    }

    public String getPullUrlHttp() {
        if (pullUrlHttp == null)
            return "";
        return pullUrlHttp.trim();
    }

    public void setPullUrlHttp(String pullUrlHttp) {
        this.pullUrlHttp = pullUrlHttp;
    }

    public List<String> getPullUrl() {
        if (pullUrl == null)
            return new ArrayList<>();
        return pullUrl;
    }

    public void setPullUrl(List<String> pullUrl) {
        this.pullUrl = pullUrl;
    }




    /**
     * Returns the raw field, so the result can be null, unlike most String getters in this class.
     */
    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getCoverImg() {
        if (coverImg == null)
            return "";

        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getVideoUrl() {
        if (videoUrl == null)
            return "";

        return videoUrl.trim();
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBeginTime() {
        if (beginTime == null)
            return "";
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getEndTime() {
        if (endTime == null)
            return "";
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public String getLearnLivingPercent() {
        return learnLivingPercent;
    }

    public void setLearnLivingPercent(String learnLivingPercent) {
        this.learnLivingPercent = learnLivingPercent;
    }

    public String getLearnBackPercent() {
        return learnBackPercent;
    }

    public void setLearnBackPercent(String learnBackPercent) {
        this.learnBackPercent = learnBackPercent;
    }

    public String getPushUrl() {
        if (pushUrl == null)
            return "";
        return pushUrl;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public String getId() {
        if (id == null)
            return "";
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        if (name == null)
            return "";
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLiveId() {
        if (liveId == null)
            return "";
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getIntro() {
        if (intro == null)
            return "";
        return intro;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public String getLiveName() {
        if (liveName == null)
            return "";
        return liveName;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public String getTeacherId() {
        if (teacherId == null)
            return "";

        return teacherId;
    }

    public void setTeacherId(String teacherId) {
        this.teacherId = teacherId;
    }

    public String getTeacherName() {
        if (teacherName == null)
            return "";
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public String getTeacherAvatar() {
        if (teacherAvatar == null)
            return "";
        return teacherAvatar;
    }

    public void setTeacherAvatar(String teacherAvatar) {
        this.teacherAvatar = teacherAvatar;
    }


    /**
     * Price is kept as text and getPriceStr parses it, so a non-numeric value stored here only
     * fails when that label is built.
     */
    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMemberPrice() {
        return memberPrice;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }


    public boolean isBuyed() {
        return isBuyed;
    }

    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public String getLiveTimeStr() {
        if (liveTimeStr == null)
            return "";
        return liveTimeStr;
    }

    public void setLiveTimeStr(String liveTimeStr) {
        this.liveTimeStr = liveTimeStr;
    }

    public String getPreContent() {
        if (preContent == null)
            return "";
        return preContent;
    }

    public void setPreContent(String preContent) {
        this.preContent = preContent;
    }

    public boolean isSell() {
        return isSell;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    /**
     * Builds the display label from price. A null price, or one that parses to zero or less, gives
     * "免费". A positive price gives "会员免费" unless the current flavor is AppFlavor.SHANXIANG_VIDEO;
     * in that case it gives "¥ " plus the price with trailing zeros removed. For example, "12.50"
     * becomes "¥ 12.5". An empty or non-numeric price makes Float.parseFloat throw
     * NumberFormatException.
     */
    public String getPriceStr() {
        if (price != null && Float.parseFloat(price) > 0) {
            if (AppFlavor.SHANXIANG_VIDEO != AppFlavor.getFlavor())
                return "会员免费";
            // The label's digits come from a BigDecimal built from the original text, not from the
            // parsed float. toPlainString keeps "100.00" as "100" instead of the "1E+2" that
            // stripTrailingZeros alone would print.
            return "¥ " + new BigDecimal(price).stripTrailingZeros().toPlainString();
        }

        return "免费";
    }


}
