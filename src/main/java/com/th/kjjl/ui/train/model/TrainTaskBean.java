/*
 * A mutable, serializable data node that can nest: each instance may hold a list of further
 * instances as children, so a whole tree of entries can be built and passed around as one object.
 * Apart from two public flags that callers read and write directly, every field is reached only
 * through a getter and setter that read or assign that single field, with no validation or
 * required call order. Unset numeric fields stay 0, booleans stay false except isSelect, and
 * references stay null.
 */
package com.th.kjjl.ui.train.model;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java computes one from the class's shape; adding, removing
 * or retyping a field changes it, and data serialized before the change then fails to deserialize.
 */
public class TrainTaskBean implements Serializable {

    /**
     * Public and initialised to true, so every new instance starts selected until a caller clears
     * it; isShowReport below has no initialiser and starts false.
     */
    public boolean isSelect = true;
    public boolean isShowReport;
    private int beanType;
    private int campId;
    private String knowledgeId;
    /**
     * Holds instances of this same class, which makes each bean a possible tree node; it is null
     * until set, and serializing a bean also serializes this list, so the list implementation
     * itself must be serializable.
     */
    private List<TrainTaskBean> children;
    private int id;
    /**
     * Its accessors are isIsFinished and setIsFinished, which under JavaBeans naming describe a
     * property called isFinished, the same pattern isFree and isLock follow.
     */
    private boolean isFinished;

    // 这期模考是否完成
    private boolean isTestingFinished;

    private boolean isFree;
    private boolean isLock;
    private int parentId;

    /**
     * Kept apart from parentId, each with its own getter and setter (getPId/getParentId), so
     * setting one never changes the other.
     */
    private int pId;

    private boolean restart;

    private int proType;
    private String proCover;
    private String proId;
    private String proName;
    private String preContent;
    /**
     * Progress and total time are stored independently; any ratio or bound between them is left to
     * callers.
     */
    private int progressTime;
    private int totalTime;

    private int type;
    private String lessonExamName;
    private String lessonExamId;

    private int score;
    private int sort;
    private int studyTime;
    /**
     * An int here, unlike the double taskPercent in TrainResultBean, so any fractional part is
     * dropped before a value can be stored in this bean.
     */
    private int taskPercent;

    private int lessonArticleId;
    private String lessonArticleName;

    private int termId;
    private int termType;
    private int totalScore;


    private String testingExamId;

    private String teacherName;
    /**
     * Live start and end times, like unLockTime, are kept as strings; this class never parses or
     * orders them.
     */
    private String liveBeginTime;
    private String liveEndTime;
    private String name;

    /**
     * 直播状态
     */
    private int liveState;

    private String unLockTime;

    private String proTypeName;

    public int getBeanType() {
        return beanType;
    }

    public int getCampId() {
        return campId;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it are seen by this bean
     * and by anyone else holding the same list.
     */
    public List<TrainTaskBean> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getKnowledgeId() {
        return knowledgeId;
    }

    public int getLessonArticleId() {
        return lessonArticleId;
    }

    public String getLessonArticleName() {
        return lessonArticleName;
    }

    public String getLessonExamId() {
        return lessonExamId;
    }

    public String getLessonExamName() {
        return lessonExamName;
    }

    public String getLiveBeginTime() {
        return liveBeginTime;
    }

    public String getLiveEndTime() {
        return liveEndTime;
    }

    public int getLiveState() {
        return liveState;
    }

    public String getName() {
        return name;
    }

    public int getPId() {
        return pId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getPreContent() {
        return preContent;
    }

    public String getProCover() {
        return proCover;
    }

    public String getProId() {
        return proId;
    }

    public String getProName() {
        return proName;
    }

    public int getProType() {
        return proType;
    }

    public String getProTypeName() {
        return proTypeName;
    }

    public int getProgressTime() {
        return progressTime;
    }

    public int getScore() {
        return score;
    }

    public int getSort() {
        return sort;
    }

    public int getStudyTime() {
        return studyTime;
    }

    public int getTaskPercent() {
        return taskPercent;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public int getTermId() {
        return termId;
    }

    public int getTermType() {
        return termType;
    }

    public String getTestingExamId() {
        return testingExamId;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public int getType() {
        return type;
    }

    public String getUnLockTime() {
        return unLockTime;
    }

    public boolean isIsFinished() {
        return isFinished;
    }

    public boolean isIsFree() {
        return isFree;
    }

    public boolean isIsLock() {
        return isLock;
    }

    public boolean isRestart() {
        return restart;
    }

    /**
     * Unlike isFinished, this pair is named isTestingFinished and setTestingFinished, so JavaBeans
     * naming sees a property called testingFinished rather than isTestingFinished.
     */
    public boolean isTestingFinished() {
        return isTestingFinished;
    }

    public void setBeanType(int beanType) {
        this.beanType = beanType;
    }

    public void setCampId(int campId) {
        this.campId = campId;
    }

    /**
     * Keeps the caller's list reference rather than copying it, so later edits to that list show
     * up in this bean's children.
     */
    public void setChildren(List<TrainTaskBean> children) {
        this.children = children;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsFinished(boolean isFinished) {
        this.isFinished = isFinished;
    }

    public void setIsFree(boolean isFree) {
        this.isFree = isFree;
    }

    public void setIsLock(boolean isLock) {
        this.isLock = isLock;
    }

    public void setKnowledgeId(String knowledgeId) {
        this.knowledgeId = knowledgeId;
    }

    public void setLessonArticleId(int lessonArticleId) {
        this.lessonArticleId = lessonArticleId;
    }

    public void setLessonArticleName(String lessonArticleName) {
        this.lessonArticleName = lessonArticleName;
    }

    public void setLessonExamId(String lessonExamId) {
        this.lessonExamId = lessonExamId;
    }

    public void setLessonExamName(String lessonExamName) {
        this.lessonExamName = lessonExamName;
    }

    public void setLiveBeginTime(String liveBeginTime) {
        this.liveBeginTime = liveBeginTime;
    }

    public void setLiveEndTime(String liveEndTime) {
        this.liveEndTime = liveEndTime;
    }

    public void setLiveState(int liveState) {
        this.liveState = liveState;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPId(int pId) {
        this.pId = pId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setPreContent(String preContent) {
        this.preContent = preContent;
    }

    public void setProCover(String proCover) {
        this.proCover = proCover;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public void setProTypeName(String proTypeName) {
        this.proTypeName = proTypeName;
    }

    public void setProgressTime(int progressTime) {
        this.progressTime = progressTime;
    }

    public void setRestart(boolean restart) {
        this.restart = restart;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setStudyTime(int studyTime) {
        this.studyTime = studyTime;
    }

    public void setTaskPercent(int taskPercent) {
        this.taskPercent = taskPercent;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public void setTermId(int termId) {
        this.termId = termId;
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

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUnLockTime(String unLockTime) {
        this.unLockTime = unLockTime;
    }
}
