/*
 * Holds one scheduled day of a class: its date and remarks as Strings, and the ClassesTaskItem
 * entries for that day.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A scheduled day of a class with its task items.
 */
public class ClassesTask implements Serializable {

    private String scheduleDate;
    private String remarks;
    /**
     * Starts empty, so a day with no items returns an empty list rather than null unless
     * setItemList(null) is called.
     */
    private List<ClassesTaskItem> itemList = new ArrayList<>();

    public String getScheduleDate() {
        return scheduleDate;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public List<ClassesTaskItem> getItemList() {
        return itemList;
    }

    public void setItemList(List<ClassesTaskItem> itemList) {
        this.itemList = itemList;
    }
}
