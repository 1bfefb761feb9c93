/*
 * Holds one task record as a plain mutable bean: a download URL with its save directory and file
 * name, byte counts, status and type codes, an int id, a separate String taskId, and six spare
 * slots, each read and written only through its getter and setter.
 */
package com.th.kjjl.db.entity;

public class TaskEntity {
    private int beanId;
    /**
     * Kept as a long, like totalSize, so byte counts above Integer.MAX_VALUE (2,147,483,647) do
     * not overflow.
     */
    private long completedSize;
    private String downloadUrl;
    /**
     * The spare slots have no meaning in this class. The int extras start at 0 and the String
     * extras at null until they are set.
     */
    private int extra1;
    private int extra2;
    private int extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    /**
     * The int id and the String taskId are independent fields; nothing here keeps them consistent.
     */
    private int id;
    private int rowNum;
    private String saveDirPath;
    private String saveFileName;
    private String taskId;
    /**
     * Stored as a raw int with no range check, so any int value is accepted.
     */
    private int taskStatus;
    private int taskType;
    private long totalSize;

    public int getBeanId() {
        return this.beanId;
    }

    public long getCompletedSize() {
        return this.completedSize;
    }

    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    public int getExtra1() {
        return this.extra1;
    }

    public int getExtra2() {
        return this.extra2;
    }

    public int getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public String getExtra5() {
        return this.extra5;
    }

    public String getExtra6() {
        return this.extra6;
    }

    public int getId() {
        return this.id;
    }

    public int getRowNum() {
        return this.rowNum;
    }

    public String getSaveDirPath() {
        return this.saveDirPath;
    }

    public String getSaveFileName() {
        return this.saveFileName;
    }

    public String getTaskId() {
        return this.taskId;
    }

    public int getTaskStatus() {
        return this.taskStatus;
    }

    public int getTaskType() {
        return this.taskType;
    }

    public long getTotalSize() {
        return this.totalSize;
    }

    /**
     * Every setter stores its argument as given, with no validation, so a null path or file name
     * or a negative size is kept unchanged.
     */
    public void setBeanId(int beanId) {
        this.beanId = beanId;
    }

    public void setCompletedSize(long completedSize) {
        this.completedSize = completedSize;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setExtra1(int extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(int extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(int extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRowNum(int rowNum) {
        this.rowNum = rowNum;
    }

    public void setSaveDirPath(String saveDirPath) {
        this.saveDirPath = saveDirPath;
    }

    public void setSaveFileName(String saveFileName) {
        this.saveFileName = saveFileName;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(int taskStatus) {
        this.taskStatus = taskStatus;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }
}
