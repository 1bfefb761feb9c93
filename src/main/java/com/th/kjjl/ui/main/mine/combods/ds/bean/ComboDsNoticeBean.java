/*
 * Data holder for one notice; the notice list shows its createTime and its HTML detail.
 */
package com.th.kjjl.ui.main.mine.combods.ds.bean;

public class ComboDsNoticeBean {

    public int id;
    public int comboId;
    public int subjectId;
    public String name;
    public String detail;
    public String createTime;
    public int termId;
}
