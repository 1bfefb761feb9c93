/*
 * A recursive tree node, each holding its own children as a list of QBNodeBean. It carries the
 * same base fields as QBChapterBean plus kpId, rightRate, skillLevel, a show-skill-level flag and
 * a video URL. Every accessor is a plain get or set, with no derived values or validation.
 * getChildren returns the field as is, so a walk over the tree has to handle children that are
 * null as well as empty. deep and parentId are set separately from the nesting, so nothing here
 * keeps them in step with a node's real position.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

public class QBNodeBean {

    private int anwserCount;
    private String childExamId;
    private int deep;
    private String displayName;
    private int doExerciseCount;
    private int doVerify;
    private Object enableFromDate;
    private int errorCount;
    private String examId;
    private int examStatus;
    private int id;
    private int kpRequirment;
    private String name;
    private int paperTypeId;
    private int parentId;
    private int rightCount;
    private int sort;
    private int subjectId;
    private int totalCount;
    /**
     * setChildren does no cycle check, so a recursive walk over children relies on the data
     * forming a tree.
     */
    private List<QBNodeBean> children;
    /**
     * isSelect defaults to false and is set only through setSelect.
     */
    private boolean isSelect;
    /**
     * Two accessor pairs, isIsKp/setIsKp and isKp/setKp, read and write this one field, so a write
     * through either pair is seen by both.
     */
    private boolean isKp;

    private boolean isTrial;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getAnwserCount() {
        return anwserCount;
    }

    public String getChildExamId() {
        return childExamId;
    }

    public int getDeep() {
        return deep;
    }

    public String getDisplayName() {
        return displayName;
    }

    public int getDoExerciseCount() {
        return doExerciseCount;
    }

    public int getDoVerify() {
        return doVerify;
    }

    /**
     * Typed as Object, so a caller has to check the runtime type before using the value as a date
     * or a string.
     */
    public Object getEnableFromDate() {
        return enableFromDate;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public String getExamId() {
        return examId;
    }

    public int getExamStatus() {
        return examStatus;
    }

    public int getId() {
        return id;
    }

    public int getKpRequirment() {
        return kpRequirment;
    }

    public String getName() {
        return name;
    }

    public int getPaperTypeId() {
        return paperTypeId;
    }

    public int getParentId() {
        return parentId;
    }

    public int getRightCount() {
        return rightCount;
    }

    public int getSort() {
        return sort;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Returns the stored list without a copy, so changes a caller makes to it change this node's
     * subtree.
     */
    public List<QBNodeBean> getChildren() {
        return children;
    }

    public boolean isIsKp() {
        return isKp;
    }

    public void setAnwserCount(int anwserCount) {
        this.anwserCount = anwserCount;
    }

    public void setChildExamId(String childExamId) {
        this.childExamId = childExamId;
    }

    public void setDeep(int deep) {
        this.deep = deep;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setDoExerciseCount(int doExerciseCount) {
        this.doExerciseCount = doExerciseCount;
    }

    public void setDoVerify(int doVerify) {
        this.doVerify = doVerify;
    }

    public void setEnableFromDate(Object enableFromDate) {
        this.enableFromDate = enableFromDate;
    }

    public void setErrorCount(int errorCount) {
        this.errorCount = errorCount;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public void setExamStatus(int examStatus) {
        this.examStatus = examStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKpRequirment(int kpRequirment) {
        this.kpRequirment = kpRequirment;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPaperTypeId(int paperTypeId) {
        this.paperTypeId = paperTypeId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setRightCount(int rightCount) {
        this.rightCount = rightCount;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public void setChildren(List<QBNodeBean> children) {
        this.children = children;
    }

    public void setIsKp(boolean isKp) {
        this.isKp = isKp;
    }

    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }

    /**
     * kpId is independent of the isKp flag; setting one leaves the other unchanged.
     */
    private int kpId;

    public int getKpId() {
        return kpId;
    }

    public void setKpId(int kpId) {
        this.kpId = kpId;
    }

    public boolean isKp() {
        return isKp;
    }

    public void setKp(boolean kp) {
        isKp = kp;
    }

    /**
     * Not computed from rightCount and totalCount here; because it is an int, any fraction is lost
     * when a caller stores a computed rate, for example 66.7 cast to int is stored as 66.
     */
    private int rightRate;


    /**
     * The int defaults to 0, so an unset level reads the same as a level of 0.
     */
    private int skillLevel;


    public int getRightRate() {
        return rightRate;
    }

    public void setRightRate(int rightRate) {
        this.rightRate = rightRate;
    }

    public int getSkillLevel() {
        return skillLevel;
    }

    public void setSkillLevel(int skillLevel) {
        this.skillLevel = skillLevel;
    }


    /**
     * A separate flag from skillLevel; both default to false and 0, so neither one alone shows
     * whether a level was supplied.
     */
    public boolean isShowSkillLevel() {
        return showSkillLevel;
    }

    public void setShowSkillLevel(boolean showSkillLevel) {
        this.showSkillLevel = showSkillLevel;
    }

    private boolean showSkillLevel;

    /**
     * Null until set, with no empty-string default in the getter.
     */
    private String videoUrl;


    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
