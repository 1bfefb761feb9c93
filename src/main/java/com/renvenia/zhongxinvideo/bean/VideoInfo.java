/*
 * Holds one course video's details: chapter, exam, course, teacher, price, trial and
 * learning-progress fields. Most String getters turn a null field into an empty string, and the
 * two URL getters also trim surrounding whitespace. getChapterName and the BigDecimal getters
 * return the field as stored, so they can return null.
 */
package com.renvenia.zhongxinvideo.bean;

import java.math.BigDecimal;

public class VideoInfo {

    private String name;
    private String examId;
    private String examName;
    private String videoId;
    private String videoUrl;
    private String mobileUrl;
    private String coverImg;
    private String intro;
    /**
     * Has no default, so getTotalTime returns null until setTotalTime is called.
     */
    private BigDecimal totalTime;
    private String chapterId;
    private String chapterName;
    /**
     * Starts at zero so progress can be read before any learning time is set; setLearnTime(null)
     * removes that guarantee.
     */
    private BigDecimal learnTime = new BigDecimal("0");
    /**
     * Progress is kept as text with a starting value of "0". getLearnPercent gives an empty string
     * only after the field is set to null.
     */
    private String learnPercent = "0";
    private String courseId;
    private String price;
    private String originPrice;
    private int sort;

    /**
     * All four flags start false. Their setters drop the "is" prefix, for example setDelete for
     * isDelete, while the getters keep it.
     */
    private boolean canSaleSeparately,isDelete,isFree,isTrail;

    /**
     * Both start at 0 when never set.
     */
    private int trailTime,teacherId;

    private String teacherName;

    private String createTime;

    public String getChapterId() {
        return chapterId==null?"":chapterId;
    }

    /**
     * Unlike the other String getters, this one has no null guard, so callers must handle a null
     * chapter name.
     */
    public String getChapterName() {
        return chapterName;
    }

    public String getCourseId() {
        return courseId==null?"":courseId;
    }

    public String getCoverImg() {
        return coverImg==null?"":coverImg;
    }

    public String getCreateTime() {
        return createTime==null?"":createTime;
    }

    public String getExamId() {
        return examId==null?"":examId;
    }

    public String getExamName() {
        return examName==null?"":examName;
    }

    public String getIntro() {
        return intro==null?"":intro;
    }

    public String getLearnPercent() {
        return learnPercent==null?"":learnPercent;
    }

    public BigDecimal getLearnTime() {
        return learnTime;
    }

    /**
     * Trimmed on every read, so a stored " a.mp4 " comes back as "a.mp4" while the field itself
     * keeps the spaces.
     */
    public String getMobileUrl() {
        return mobileUrl==null?"":mobileUrl.trim();
    }

    public String getName() {
        return name==null?"":name;
    }

    public String getOriginPrice() {
        return originPrice==null?"":originPrice;
    }

    public String getPrice() {
        return price==null?"":price;
    }

    public int getSort() {
        return sort;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName==null?"":teacherName;
    }

    public BigDecimal getTotalTime() {
        return totalTime;
    }

    public int getTrailTime() {
        return trailTime;
    }

    public String getVideoId() {
        return videoId==null?"":videoId;
    }

    /**
     * Trimmed on every read, the same way as getMobileUrl.
     */
    public String getVideoUrl() {
        return videoUrl==null?"":videoUrl.trim();
    }

    public boolean isCanSaleSeparately() {
        return canSaleSeparately;
    }

    public boolean isDelete() {
        return isDelete;
    }

    public boolean isFree() {
        return isFree;
    }

    public boolean isTrail() {
        return isTrail;
    }

    public void setCanSaleSeparately(boolean canSaleSeparately) {
        this.canSaleSeparately = canSaleSeparately;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setDelete(boolean delete) {
        isDelete = delete;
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

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setLearnPercent(String learnPercent) {
        this.learnPercent = learnPercent;
    }

    public void setLearnTime(BigDecimal learnTime) {
        this.learnTime = learnTime;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTotalTime(BigDecimal totalTime) {
        this.totalTime = totalTime;
    }

    public void setTrail(boolean trail) {
        isTrail = trail;
    }

    public void setTrailTime(int trailTime) {
        this.trailTime = trailTime;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
