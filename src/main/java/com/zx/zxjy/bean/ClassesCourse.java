/*
 * Holds one course or live inside a ClassesPhases stage: proId names it and proType gives its
 * kind, along with display fields and the user's learnProgress.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * A course or live of a class stage, with the user's progress.
 */
public class ClassesCourse implements Serializable {

    private String proId;
    private String proName;
    /**
     * An int that defaults to 0 when not set; the class gives its values no meaning.
     */
    private int proType;
    /**
     * shortName is kept beside proName, and nothing here derives one from the other.
     */
    private String shortName;
    private String coverImg;
    private String teacherName;
    /**
     * A BigDecimal that may be null, so check it before comparing or scaling.
     */
    private BigDecimal learnProgress;

    public String getProId() {
        return proId;
    }

    public void setProId(String proId) {
        this.proId = proId;
    }

    public String getProName() {
        return proName;
    }

    public void setProName(String proName) {
        this.proName = proName;
    }

    public int getProType() {
        return proType;
    }

    public void setProType(int proType) {
        this.proType = proType;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }

    public BigDecimal getLearnProgress() {
        return learnProgress;
    }

    public void setLearnProgress(BigDecimal learnProgress) {
        this.learnProgress = learnProgress;
    }
}
