/*
 * Holds one chapter entry with identifiers, its place in a tree (parentId, deep, sort), answer
 * statistics and several flags. Its children are QBNodeBean objects, which is how a chapter links
 * into the nested node tree. Every accessor is a plain get or set with no derivation or
 * validation. Primitive fields read 0 or false when never set, while the strings, enableFromDate
 * and children stay null.
 */
package com.th.kjjl.ui.qb.model;

import java.util.List;

public class QBChapterBean {

    /**
     * The int counters default to 0, so an entry that was never filled looks the same as one with
     * zero answers, errors or questions.
     */
    private int anwserCount;
    private String childExamId;
    /**
     * deep, parentId and sort are set independently of the children list, so nothing here keeps
     * them consistent with the actual nesting.
     */
    private int deep;
    private String displayName;
    private int doExerciseCount;
    private int doVerify;
    /**
     * Typed as Object, so a caller has to check the runtime type before treating the value as a
     * date or a string.
     */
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
     * The children are QBNodeBean, not QBChapterBean, and getChildren returns the stored list or
     * null with no empty-list default.
     */
    private List<QBNodeBean> children;
    private boolean isKp;
    private boolean isTrial;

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

    public List<QBNodeBean> getChildren() {
        return children;
    }

    /**
     * The getter isIsKp and the setter setIsKp give the property name "isKp", whereas isTrial and
     * setTrial give "trial".
     */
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

    /**
     * This field has no access modifier, unlike the others, so code in this package can read or
     * write it directly and bypass isSelect and setSelect.
     */
    boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * isTrial defaults to false when never set.
     */
    public boolean isTrial() {
        return isTrial;
    }

    public void setTrial(boolean trial) {
        isTrial = trial;
    }
}
