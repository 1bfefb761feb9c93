/*
 * Holds one knowledge point as a plain bean. Its fields cover description, tips, solution
 * framework and table, a pitfall id, video and mobile URLs, numeric difficulty and frequency codes
 * each with a display name, and counts and ids. There is no logic beyond field access; unset
 * strings read null, ints 0 and the deleted flag false.
 */
package com.th.kjjl.ui.train.model;

public class TrainKnowledgePointBean {

    private String description;
    /**
     * The numeric code and its name are separate fields set independently, so nothing keeps
     * difficulty and difficultyName in step; the same holds for frequency and frequencyName.
     */
    private int difficulty;
    private String difficultyName;
    private int frequency;
    private String frequencyName;
    private int id;
    /**
     * One field sits behind two getter and setter pairs, isDeleted with setDeleted and isIsDeleted
     * with setIsDeleted; a write through either setter is seen by both getters.
     */
    private boolean isDeleted;
    private String mobileUrl;
    private String name;
    /**
     * Kept as a plain string; no parsing or format check happens here.
     */
    private String pitfallGuid;
    /**
     * Stored as given; nothing ensures it is non-negative.
     */
    private int questionCount;
    private int sectionId;
    private String shorthandTip;
    private String solutionFramework;
    private String solutionTable;
    private int subjectId;
    private String videoUrl;

    public String getDescription() {
        return description;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public String getDifficultyName() {
        return difficultyName;
    }

    public int getFrequency() {
        return frequency;
    }

    public String getFrequencyName() {
        return frequencyName;
    }

    public int getId() {
        return id;
    }

    public String getMobileUrl() {
        return mobileUrl;
    }

    public String getName() {
        return name;
    }

    public String getPitfallGuid() {
        return pitfallGuid;
    }

    public int getQuestionCount() {
        return questionCount;
    }

    public int getSectionId() {
        return sectionId;
    }

    public String getShorthandTip() {
        return shorthandTip;
    }

    public String getSolutionFramework() {
        return solutionFramework;
    }

    public String getSolutionTable() {
        return solutionTable;
    }

    public int getSubjectId() {
        return subjectId;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * Returns the same field as isIsDeleted below.
     */
    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isIsDeleted() {
        return isDeleted;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public void setDifficultyName(String difficultyName) {
        this.difficultyName = difficultyName;
    }

    public void setFrequency(int frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyName(String frequencyName) {
        this.frequencyName = frequencyName;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Same effect as setDeleted above.
     */
    public void setIsDeleted(boolean isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setMobileUrl(String mobileUrl) {
        this.mobileUrl = mobileUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPitfallGuid(String pitfallGuid) {
        this.pitfallGuid = pitfallGuid;
    }

    public void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public void setSectionId(int sectionId) {
        this.sectionId = sectionId;
    }

    public void setShorthandTip(String shorthandTip) {
        this.shorthandTip = shorthandTip;
    }

    public void setSolutionFramework(String solutionFramework) {
        this.solutionFramework = solutionFramework;
    }

    public void setSolutionTable(String solutionTable) {
        this.solutionTable = solutionTable;
    }

    public void setSubjectId(int subjectId) {
        this.subjectId = subjectId;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
