/*
 * Describes one item inside a CampTask: proType gives its kind and proId points at the item,
 * alongside optional article and exam links, a live window and state, and the user's progress
 * flags. Only getters and setters are present, so which fields are filled for a given proType is
 * not decided here.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * One content of a camp task: a video or live lesson, an article, an exam or a practice, named by
 * proType and proId, with its progress.
 */
public class CampTaskContent implements Serializable {

    private String id;
    private String name;
    /**
     * The int proType defaults to 0 when never set, so here 0 cannot be told apart from a missing
     * type.
     */
    private String proId;
    private int proType;
    /**
     * The article and the exam are each an id and display-name pair, and setting one half does not
     * set the other.
     */
    private String lessonArticleId;
    private String lessonArticleName;
    private String lessonExamId;
    private String lessonExamName;
    /**
     * The live times are Strings that are not parsed here, and liveState is an int whose values
     * this class gives no meaning.
     */
    private String liveBeginTime;
    private String liveEndTime;
    private int liveState;
    /**
     * progressTime is a BigDecimal and studyTime an Integer, so either may be null and must be
     * checked before arithmetic or unboxing.
     */
    private BigDecimal progressTime;
    private Integer studyTime;
    /**
     * finished and lock default to false until set.
     */
    private boolean finished;
    private boolean lock;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getLessonArticleId() {
        return lessonArticleId;
    }

    public void setLessonArticleId(String lessonArticleId) {
        this.lessonArticleId = lessonArticleId;
    }

    public String getLessonArticleName() {
        return lessonArticleName;
    }

    public void setLessonArticleName(String lessonArticleName) {
        this.lessonArticleName = lessonArticleName;
    }

    public String getLessonExamId() {
        return lessonExamId;
    }

    public void setLessonExamId(String lessonExamId) {
        this.lessonExamId = lessonExamId;
    }

    public String getLessonExamName() {
        return lessonExamName;
    }

    public void setLessonExamName(String lessonExamName) {
        this.lessonExamName = lessonExamName;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public int getLiveState() {
        return liveState;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public BigDecimal getProgressTime() {
        return progressTime;
    }

    public void setProgressTime(BigDecimal progressTime) {
        this.progressTime = progressTime;
    }

    public Integer getStudyTime() {
        return studyTime;
    }

    public void setStudyTime(Integer studyTime) {
        this.studyTime = studyTime;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }
}
