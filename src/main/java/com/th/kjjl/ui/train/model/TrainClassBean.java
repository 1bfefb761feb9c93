/*
 * Holds one training class as a plain bean with a getter and setter per field and no logic; unset
 * fields default to null, 0 or false.
 */
package com.th.kjjl.ui.train.model;

public class TrainClassBean {

    private String createTime;
    private int id;
    private boolean isDelete;
    private int joinCount;
    private String name;
    /**
     * termCount and joinCount are stored as given; nothing checks that they are not negative.
     */
    private int termCount;

    public String getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public int getJoinCount() {
        return joinCount;
    }

    public String getName() {
        return name;
    }

    public int getTermCount() {
        return termCount;
    }

    /**
     * Reads the isDelete flag, which is false until setIsDelete runs.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setJoinCount(int joinCount) {
        this.joinCount = joinCount;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTermCount(int termCount) {
        this.termCount = termCount;
    }
}
