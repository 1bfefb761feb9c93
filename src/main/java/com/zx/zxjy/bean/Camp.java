/*
 * Serializable record of one training camp term, carrying display data, price, sign-up and study
 * state, its task list and the entry test. There is no logic: every field passes through its
 * getter and setter unchanged. Times stay as text, money as BigDecimal, states as int codes, and
 * flags as primitive booleans that read false until set.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A training camp term: cover, detail page, price and sign-up state, study period, tasks and the
 * entry test.
 */
public class Camp implements Serializable {

    /**
     * Identifies the camp term.
     */
    private String id;
    private String name;
    /**
     * Cover image, held as a plain string.
     */
    private String cover;
    /**
     * The detail page shown for the term.
     */
    private String detail;
    /**
     * BigDecimal keeps the amount exact, and it is null until set.
     */
    private BigDecimal price;
    private int joinCount;
    /**
     * signStatus and status are separate int codes; statusName carries the text shown for a
     * status.
     */
    private int signStatus;
    private int status;
    private String statusName;
    /**
     * Both study times stay as the text that arrives and are not parsed or compared here.
     */
    private String studyStartTime;
    private String studyEndTime;
    /**
     * Starts as an empty list, so getTasks is non-null unless setTasks is given null.
     */
    private List<CampTask> tasks = new ArrayList<>();
    /**
     * An int code with no checks applied.
     */
    private int termType;
    /**
     * Id of the entry test, used together with testingFinished.
     */
    private String testingExamId;
    /**
     * A plain int whose unit is not fixed by this class.
     */
    private int validTime;
    /**
     * buyed, overPeriodStudy and testingFinished are independent flags; nothing here ties one to
     * another.
     */
    private boolean buyed;
    private boolean overPeriodStudy;
    private boolean testingFinished;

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

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public int getSignStatus() {
        return signStatus;
    }

    public void setSignStatus(int signStatus) {
        this.signStatus = signStatus;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public String getStudyStartTime() {
        return studyStartTime;
    }

    public void setStudyStartTime(String studyStartTime) {
        this.studyStartTime = studyStartTime;
    }

    public String getStudyEndTime() {
        return studyEndTime;
    }

    public void setStudyEndTime(String studyEndTime) {
        this.studyEndTime = studyEndTime;
    }

    public List<CampTask> getTasks() {
        return tasks;
    }

    public void setTasks(List<CampTask> tasks) {
        this.tasks = tasks;
    }

    public int getTermType() {
        return termType;
    }

    public void setTermType(int termType) {
        this.termType = termType;
    }

    public String getTestingExamId() {
        return testingExamId;
    }

    public void setTestingExamId(String testingExamId) {
        this.testingExamId = testingExamId;
    }

    public int getValidTime() {
        return validTime;
    }

    public void setValidTime(int validTime) {
        this.validTime = validTime;
    }

    public boolean isBuyed() {
        return buyed;
    }

    public void setBuyed(boolean buyed) {
        this.buyed = buyed;
    }

    public boolean isOverPeriodStudy() {
        return overPeriodStudy;
    }

    public void setOverPeriodStudy(boolean overPeriodStudy) {
        this.overPeriodStudy = overPeriodStudy;
    }

    public boolean isTestingFinished() {
        return testingFinished;
    }

    public void setTestingFinished(boolean testingFinished) {
        this.testingFinished = testingFinished;
    }
}
