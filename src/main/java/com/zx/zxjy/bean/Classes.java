/*
 * Holds one class term of the user: two ids, a type id, a name, QR code text, a start time and a
 * teacher. All are Strings with plain getters and setters and no checks.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A class (班级) term of the user.
 */
public class Classes implements Serializable {

    /**
     * id and classId are distinct fields, and the class does not say how they relate, so neither
     * can stand in for the other.
     */
    private String id;
    private String classId;
    private String classTypeId;
    private String name;
    /**
     * qrcodes and teachTimeStart are kept as raw Strings and are not parsed here.
     */
    private String qrcodes;
    private String teachTimeStart;
    private String teacherName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassTypeId() {
        return classTypeId;
    }

    public void setClassTypeId(String classTypeId) {
        this.classTypeId = classTypeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQrcodes() {
        return qrcodes;
    }

    public void setQrcodes(String qrcodes) {
        this.qrcodes = qrcodes;
    }

    public String getTeachTimeStart() {
        return teachTimeStart;
    }

    public void setTeachTimeStart(String teachTimeStart) {
        this.teachTimeStart = teachTimeStart;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
