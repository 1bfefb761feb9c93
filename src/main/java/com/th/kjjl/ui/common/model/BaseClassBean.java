/*
 * Serializable record for one category in the two-level hierarchy above, holding identity, cover
 * image, flags, ordering and a nested courseClassList of CourseTypeBean. Because the class is
 * serialized, the CourseTypeBean objects in that list must also be Serializable, or writing the
 * object fails with NotSerializableException.
 */
package com.th.kjjl.ui.common.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一级分类  --》 系列
 * 二级分类  --》 班次
 */
public class BaseClassBean implements Serializable {

    private String classCode;
    private int classId;
    private int classType;
    private String coverImg;
    private boolean isDelete;
    private boolean isPublic;
    private String name;
    private int parentClassId;
    private int sort;

    /**
     * isSelected is not transient, so it is serialized with the other fields; it defaults to
     * false.
     */
    private boolean isSelected;


    private List<CourseTypeBean> courseClassList;

    public String getClassCode() {
        return classCode;
    }

    public int getClassId() {
        return classId;
    }

    public int getClassType() {
        return classType;
    }

    public List<CourseTypeBean> getCourseClassList() {
        return courseClassList;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getName() {
        return name;
    }

    public int getParentClassId() {
        return parentClassId;
    }

    public int getSort() {
        return sort;
    }

    /**
     * The boolean flags keep the field's is prefix inside the accessor names, as
     * isIsDelete/setIsDelete and isIsPublic/setIsPublic, so callers must use these exact names.
     */
    public boolean isIsDelete() {
        return isDelete;
    }

    public boolean isIsPublic() {
        return isPublic;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setClassCode(String classCode) {
        this.classCode = classCode;
    }

    public void setClassId(int classId) {
        this.classId = classId;
    }

    public void setClassType(int classType) {
        this.classType = classType;
    }

    public void setCourseClassList(List<CourseTypeBean> courseClassList) {
        this.courseClassList = courseClassList;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public void setIsDelete(boolean isDelete) {
        this.isDelete = isDelete;
    }

    public void setIsPublic(boolean isPublic) {
        this.isPublic = isPublic;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentClassId(int parentClassId) {
        this.parentClassId = parentClassId;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
