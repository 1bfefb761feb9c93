/*
 * Describes one knowledge point of a subject: its category, its difficulty and frequency ratings,
 * and study material such as tips, a solution framework and a table, plus links for mobile view
 * and video. Implementing Serializable lets instances pass through Java serialization, for example
 * inside a Bundle or an Intent extra. That works because every field is a primitive or a String.
 * QBNewReportBean holds a list of these.
 */
package com.th.kjjl.ui.qb.v2.model;

import java.io.Serializable;

public class QBNewKnowledgePointBean implements Serializable {

    private int categoryId;
    private String categoryName;
    private String description;
    /**
     * Numeric difficulty code, paired with difficultyName as its display text. Nothing here keeps
     * the two in step.
     */
    private int difficulty;
    private String difficultyName;
    /**
     * Same code-and-label pairing as difficulty, here for frequency.
     */
    private int frequency;
    private String frequencyName;
    private int id;
    /**
     * Carried with the data only. This class does not filter anything on it.
     */
    private boolean isDeleted;
    private int level;
    /**
     * Like videoUrl, kept as a plain string with no format check, and it may be null.
     */
    private String mobileUrl;
    private String name;
    private String pitfallGuid;
    /**
     * A count supplied with the data, not computed from any list held here.
     */
    private int questionCount;
    private String shorthandTip;
    private String solutionFramework;
    private String solutionTable;
    private int subjectId;
    private String videoUrl;

    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public int getFrequency() {
        return frequency;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named isIsDeleted because the field already starts with "is". Accessor-based tools derive
     * the property name isDeleted from this getter and setIsDeleted.
     */
    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPitfallGuid() {
        return pitfallGuid;
    }

    public void setPitfallGuid(String pitfallGuid) {
        this.pitfallGuid = pitfallGuid;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }


    public String getShorthandTip() {
        return shorthandTip;
    }

    public void setShorthandTip(String shorthandTip) {
        this.shorthandTip = shorthandTip;
    }

    public String getSolutionFramework() {
        return solutionFramework;
    }

    public void setSolutionFramework(String solutionFramework) {
        this.solutionFramework = solutionFramework;
    }

    public String getSolutionTable() {
        return solutionTable;
    }

    public void setSolutionTable(String solutionTable) {
        this.solutionTable = solutionTable;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
