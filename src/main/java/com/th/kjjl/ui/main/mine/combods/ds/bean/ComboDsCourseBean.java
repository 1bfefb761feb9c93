/*
 * Plain data holder for a node in a course tree. The course fragment uses hasChildren to choose
 * between children and courseList, and flips isSelect to expand or collapse a row.
 */
package com.th.kjjl.ui.main.mine.combods.ds.bean;

import java.util.List;

public class ComboDsCourseBean {

    public int id;
    public int comboId;
    public String className;
    public int numberYear;
    public int subjectId;
    public int parentId;
    public String name;
    public int proType;
    public String proId;
    public String proName;
    public int price;
    public String teacherName;
    public String coverImg;
    public int chapterId;
    public String createTime;
    public boolean hasChildren;
    public String proTypeName;
    public String aliasName;
    public int marketPrice;
    public int termId;
    public boolean isSku;
    public List<ComboDsCourseBean> children;
    public List<ComboDsCourseBean> courseList;
    public int sort;
    /**
     * Starts true, so every group and chapter row is expanded until it is tapped.
     */
    public boolean isSelect = true;
}
