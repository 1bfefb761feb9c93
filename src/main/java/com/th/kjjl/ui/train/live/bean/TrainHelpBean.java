/*
 * Data holder for one training help entry, with a mutable isSelect flag alongside its fields.
 */
package com.th.kjjl.ui.train.live.bean;

public class TrainHelpBean {
    public int id;
    public String createTime;
    public int termId;
    public String detail;
    public String name;
    public int campId;

    public boolean isSelect;
}
