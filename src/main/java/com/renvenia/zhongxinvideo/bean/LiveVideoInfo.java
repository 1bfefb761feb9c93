/*
 * Holds one live session's details as string, boolean, int and list properties, plus four
 * learning-progress values that start at "0". Most String getters turn null into "" and the list
 * getters turn null into a new empty list, so callers can use the result without null checks.
 * memberPrice, price, learnLivingPercent, learnBackPercent and learnTime are returned exactly as
 * stored. getPriceStr is the one derived value: it turns price into a display label, choosing the
 * text by the result of a.a(). Setters store their argument without checks, null included.
 */
package com.renvenia.zhongxinvideo.bean;

import h.e0.a.a.a;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

//回放 预告
public class LiveVideoInfo {

    /**
     * Stream addresses are kept in three places: this list and the pullUrlHttp and pullUrlRtmp
     * strings; no getter combines them.
     */
    private List<String> pullUrl;
    private String          attachmentUrl;
    private String          beginTime;
    private String          coverImg;
    private String          endTime;
    private String          examId;
    private String          examName;
    private String          id;
    private String          imRoomId;
    private String          intro;
    private boolean         isBuyed;
    private boolean         isDelete;
    private boolean         isFree;
    private boolean         isGratuity;
    private boolean         isLiving;
    private boolean         isSell;
    private boolean         isSubscribe;
    private String          liveId;
    private String          liveName;
    private String          liveRoomId;
    private String          liveTimeStr;
    private String          memberPrice;
    private String          name;
    private String          preContent;
    private String          price;
    private String          pullUrlHttp;
    private String          pullUrlRtmp;
    private String          pushUrl;
    private int             sort;
    private List<TakeProduct> takeProduct;
    private List<AssistantTeacher>  teacherAssistant;
    private String          teacherAvatar;
    private String          teacherId;
    private String          teacherIntro;
    private String          teacherName;
    private int             validTime;
    private String          videoUrl;

    /**
     * Progress values are held as strings; the "0" defaults last only until a setter stores
     * something else, which may be null.
     */
    private String learnLivingPercent = "0";//直播学习进度
    private String learnBackPercent = "0";//回放学习进度 （0-100）
    private String learnPercent = "0";//（0-100）
    /**
     * Built from the string "0", so it is exactly zero with scale 0; getLearnTime returns it
     * without a null check.
     */
    private BigDecimal learnTime = new BigDecimal("0");//时间

    public String getLearnLivingPercent() {
        return learnLivingPercent;
    }

    public String getLearnBackPercent() {
        return learnBackPercent;
    }

    public String getLearnPercent() {
        // Unlike the other progress getters, this one maps null to "" rather than returning null,
        // so a caller that parses the result as a number must handle the empty string.
        return learnPercent == null?"":learnPercent;
    }

    public BigDecimal getLearnTime() {
        return learnTime;
    }

    public void setLearnLivingPercent(String learnLivingPercent) {
        this.learnLivingPercent = learnLivingPercent;
    }

    public void setLearnBackPercent(String learnBackPercent) {
        this.learnBackPercent = learnBackPercent;
    }

    public void setLearnPercent(String learnPercent) {
        this.learnPercent = learnPercent;
    }

    public void setLearnTime(BigDecimal learnTime) {
        this.learnTime = learnTime;
    }

    public String getAttachmentUrl() {
        // On null the field itself is set to "" before trimming, so this getter writes to the
        // object; trim only affects the returned copy, and the stored value keeps any surrounding
        // whitespace.
        if (attachmentUrl == null) setAttachmentUrl("");
        return  attachmentUrl.trim();
    }

    public String getBeginTime() {
        return beginTime == null ? "" : beginTime;
    }

    public String getCoverImg() {
        return coverImg == null ? "" : coverImg;
    }

    public String getEndTime() {
        return endTime == null ? "" : endTime;
    }

    public String getExamId() {
        return examId == null ? "" : examId;
    }

    public String getExamName() {
        return examName == null ? "" : examName;
    }

    public String getId() {
        return id == null ? "" : id;
    }

    public String getImRoomId() {
        return imRoomId == null ? "" : imRoomId;
    }

    public String getIntro() {
        return intro == null ? "" : intro;
    }

    public String getLiveId() {
        return liveId == null ? "" : liveId;
    }

    public String getLiveName() {
        return liveName == null ? "" : liveName;
    }

    public String getLiveRoomId() {
        return liveRoomId == null ? "" : liveRoomId;
    }

    public String getLiveTimeStr() {
        return liveTimeStr == null ? "" : liveTimeStr;
    }

    public String getMemberPrice() {
        // Returns the raw value, which may be null; nothing in this class formats it.
        return memberPrice;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getPreContent() {
        return preContent == null ? "" : preContent;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Builds the price label: a null price gives "免费", a positive price gives either "¥ " plus the
     * plain amount or "会员免费" depending on whether a.a() equals a.SHANXIANG_VIDEO, and zero or a
     * negative price gives "免费". For example, price "100.00" on the first branch gives "¥ 100",
     * and "0.5" gives "¥ 0.5".
     */
    public String getPriceStr(){
        if(price != null) {
            // Float.parseFloat throws NumberFormatException for a non-numeric price such as "",
            // and that exception leaves this method; the float serves only for the sign test.
            float p = Float.parseFloat(price);
            if(p > 0){
                if(a.a() == a.SHANXIANG_VIDEO){
                    // The amount text comes from BigDecimal rather than the float, so the digits
                    // of price are kept exactly; stripTrailingZeros drops zeros after the point
                    // and toPlainString keeps the result out of exponent form, so "12.50" becomes
                    // "12.5" and "100" stays "100".
                    return  "¥ " + new BigDecimal(price).stripTrailingZeros().toPlainString();
                }else {
                    return  "会员免费" ;
                }
            }else {
                return  "免费" ;
            }
        }
        // Reached only when price is null.
        return "免费";
    }

    public List<String> getPullUrl() {
        // When unset, a new empty list is returned on each call and not saved, so items added to
        // it are lost unless passed to setPullUrl; getTakeProduct and getTeacherAssistant follow
        // the same rule.
        return pullUrl == null ? new ArrayList<String>() : pullUrl;
    }


    public String getPullUrlHttp() {
        // Trimmed on read, as are getPullUrlRtmp and getVideoUrl, while the stored field keeps any
        // surrounding whitespace.
        return pullUrlHttp == null ? "" : pullUrlHttp.trim();
    }

    public String getPullUrlRtmp() {
        return pullUrlRtmp == null ? "" : pullUrlRtmp.trim();
    }

    public String getPushUrl() {
        return pushUrl == null ? "" : pushUrl;
    }

    public int getSort() {
        return sort;
    }

    public List<TakeProduct> getTakeProduct() {
        return takeProduct == null ? new ArrayList<TakeProduct>() : takeProduct;
    }

    public List<AssistantTeacher> getTeacherAssistant() {
        return teacherAssistant == null ? new ArrayList<AssistantTeacher>() : teacherAssistant;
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

    public int getValidTime() {
        return validTime;
    }

    public String getVideoUrl() {
        return videoUrl == null ? "" : videoUrl.trim();
    }

    /**
     * The boolean and int getters return stored values, which are false and 0 when never set.
     */
    public boolean isBuyed() {
        return isBuyed;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isGratuity() {
        return isGratuity;
    }

    public boolean isLiving() {
        return isLiving;
    }

    public boolean isSell() {
        return isSell;
    }

    public boolean isSubscribe() {
        return isSubscribe;
    }

    public void setAttachmentUrl(String attachmentUrl) {
        this.attachmentUrl = attachmentUrl;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setBuyed(boolean buyed) {
        isBuyed = buyed;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public void setGratuity(boolean gratuity) {
        isGratuity = gratuity;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImRoomId(String imRoomId) {
        this.imRoomId = imRoomId;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public void setLiveName(String liveName) {
        this.liveName = liveName;
    }

    public void setLiveRoomId(String liveRoomId) {
        this.liveRoomId = liveRoomId;
    }

    public void setLiveTimeStr(String liveTimeStr) {
        this.liveTimeStr = liveTimeStr;
    }

    public void setLiving(boolean living) {
        isLiving = living;
    }

    public void setMemberPrice(String memberPrice) {
        this.memberPrice = memberPrice;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPreContent(String preContent) {
        this.preContent = preContent;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPullUrl(List<String> pullUrl) {
        this.pullUrl = pullUrl;
    }

    public void setPullUrlHttp(String pullUrlHttp) {
        this.pullUrlHttp = pullUrlHttp;
    }

    public void setPullUrlRtmp(String pullUrlRtmp) {
        this.pullUrlRtmp = pullUrlRtmp;
    }

    public void setPushUrl(String pushUrl) {
        this.pushUrl = pushUrl;
    }

    public void setSell(boolean sell) {
        isSell = sell;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubscribe(boolean subscribe) {
        isSubscribe = subscribe;
    }

    public void setTakeProduct(List<TakeProduct> takeProduct) {
        this.takeProduct = takeProduct;
    }

    public void setTeacherAssistant(List<AssistantTeacher> teacherAssistant) {
        this.teacherAssistant = teacherAssistant;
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

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
