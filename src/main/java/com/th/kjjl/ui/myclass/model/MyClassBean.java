/*
 * Holds one class's record as plain mutable state: ids and names for a teacher, a second teacher,
 * an after teacher and a class monitor, plus teaching times, capacity, counts, contact text and a
 * delete flag. Every getter and setter reads or writes its field directly, with no checks or
 * conversion, so each value is whatever was last set. Until a setter runs, ints read 0, the
 * boolean reads false and strings read null.
 */
package com.th.kjjl.ui.myclass.model;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime computes the version
 * from the class shape; adding, removing or retyping a field changes it, and instances serialized
 * before such a change no longer read back.
 */
public class MyClassBean implements Serializable {
    /**
     * Each teacher id has a matching name field, and the pairs are set independently; nothing here
     * keeps an id and its name consistent.
     */
    private int afterTeacherId;
    private String afterTeacherName;
    private int classId;
    /**
     * The same holds for classMonitorId and classMonitorName: setting one leaves the other as it
     * was.
     */
    private int classMonitorId;
    private String classMonitorName;
    private String className;
    /**
     * classQQs and qrcodes are single Strings; nothing in this class splits or parses them.
     */
    private String classQQs;
    private int classTypeId;
    private String contactNum;
    private int createId;
    /**
     * createTime is kept as text and is not parsed or checked for format.
     */
    private String createTime;
    /**
     * customerCount and maxStudentCount are independent ints; nothing here keeps customerCount at
     * or below maxStudentCount.
     */
    private int customerCount;
    private String describe;
    /**
     * id and classId are separate fields with separate setters; this class does not relate them.
     */
    private int id;
    /**
     * Exposed through isIsDelete and setIsDelete, so bean-style accessor naming yields the
     * property name isDelete, matching the field.
     */
    private boolean isDelete;
    private int maxStudentCount;
    private String name;
    private String qrcodes;
    private int secondTeacherId;
    private String secondTeacherName;
    private int studentJoinType;
    /**
     * teachTimeStart and teachTimeEnd are plain strings with no parsing, so no check keeps the
     * start before the end.
     */
    private String teachTimeEnd;
    private String teachTimeStart;
    private int teacherId;
    private String teacherName;

    public int getAfterTeacherId() {
        return afterTeacherId;
    }

    public String getAfterTeacherName() {
        return afterTeacherName;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassMonitorId() {
        return classMonitorId;
    }

    public String getClassMonitorName() {
        return classMonitorName;
    }

    public String getClassName() {
        return className;
    }

    public String getClassQQs() {
        return classQQs;
    }

    public int getClassTypeId() {
        return classTypeId;
    }

    public String getContactNum() {
        return contactNum;
    }

    public int getCreateId() {
        return createId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getCustomerCount() {
        return customerCount;
    }

    public String getDescribe() {
        return describe;
    }

    public int getId() {
        return id;
    }

    public int getMaxStudentCount() {
        return maxStudentCount;
    }

    public String getName() {
        return name;
    }

    public String getQrcodes() {
        return qrcodes;
    }

    public int getSecondTeacherId() {
        return secondTeacherId;
    }

    public String getSecondTeacherName() {
        return secondTeacherName;
    }

    public int getStudentJoinType() {
        return studentJoinType;
    }

    public String getTeachTimeEnd() {
        return teachTimeEnd;
    }

    public String getTeachTimeStart() {
        return teachTimeStart;
    }

    public int getTeacherId() {
        return teacherId;
    }

    public String getTeacherName() {
        return teacherName;
    }

    public boolean isIsDelete() {
        return isDelete;
    }

    public void setAfterTeacherId(int afterTeacherId) {
        this.afterTeacherId = afterTeacherId;
    }

    public void setAfterTeacherName(String afterTeacherName) {
        this.afterTeacherName = afterTeacherName;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassMonitorId(int classMonitorId) {
        this.classMonitorId = classMonitorId;
    }

    public void setClassMonitorName(String classMonitorName) {
        this.classMonitorName = classMonitorName;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public void setClassQQs(String classQQs) {
        this.classQQs = classQQs;
    }

    public void setClassTypeId(int classTypeId) {
        this.classTypeId = classTypeId;
    }

    public void setContactNum(String contactNum) {
        this.contactNum = contactNum;
    }

    public void setCreateId(int createId) {
        this.createId = createId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCustomerCount(int customerCount) {
        this.customerCount = customerCount;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setMaxStudentCount(int maxStudentCount) {
        this.maxStudentCount = maxStudentCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setQrcodes(String qrcodes) {
        this.qrcodes = qrcodes;
    }

    public void setSecondTeacherId(int secondTeacherId) {
        this.secondTeacherId = secondTeacherId;
    }

    public void setSecondTeacherName(String secondTeacherName) {
        this.secondTeacherName = secondTeacherName;
    }

    public void setStudentJoinType(int studentJoinType) {
        this.studentJoinType = studentJoinType;
    }

    public void setTeachTimeEnd(String teachTimeEnd) {
        this.teachTimeEnd = teachTimeEnd;
    }

    public void setTeachTimeStart(String teachTimeStart) {
        this.teachTimeStart = teachTimeStart;
    }

    public void setTeacherId(int teacherId) {
        this.teacherId = teacherId;
    }

    public void setTeacherName(String teacherName) {
        this.teacherName = teacherName;
    }
}
