/*
 * Tree node of labels with public fields, where children holds nested nodes of the same type.
 */
package com.th.kjjl.ui.common.model;

import java.util.List;

public class PingJiaBean {

    public String label;
    public int id;
    public int type;
    public int deep;
    public Object coverImg;
    public Object extro;
    public String title;
    public boolean isPublic;
    public boolean isSelect;//标签是否被选中
    public List<PingJiaBean> children;



}
