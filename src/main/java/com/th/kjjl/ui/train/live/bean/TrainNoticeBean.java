/*
 * Data holder for a training notice: its ids, creation time, title and content, all public fields.
 */
package com.th.kjjl.ui.train.live.bean;

public class TrainNoticeBean {

    public int id;
    /**
     * 创建时间 
     **/
    public String createTime;
    public int termId;
    /**
     * 公告内容 
     **/
    public String detail;
    /**
     * 公告标题 
     **/
    public String name;
    public int campId;
}
