/*
 * Data holder for one subject entry, with title, creator, and disable and delete flags.
 */
package com.th.kjjl.ui.main.mine.combods.ds.bean;

public class ComboDsSubjectBean {

    public int id;
    public int comboId;
    public String title;
    public int creatorId;
    public String createTime;
    public boolean isDisable;
    public boolean isDelete;
}
