/*
 * Describes one course type entry: its own id and name, links to its parent, top and base classes
 * by id and name, a cover image, a UI type code, a sort key and a selection flag. All members are
 * plain getters and setters with no checks. Because it implements Serializable, every
 * non-transient field is written when an instance is serialized.
 */
package com.th.kjjl.ui.common.model;

import java.io.Serializable;

public class CourseTypeBean implements Serializable {

  private String coverImg;


  private int topClassID;
  private int baseClassID;
  private String baseClassName;

  private int id;
  private int parentID;
  /**
   * Stored apart from id and parentID; the three ids are independent ints that default to 0.
   */
  private int courseClassId;
  private String parentClassName;

  public int getCourseClassId() {
    return courseClassId;
  }

  public void setCourseClassId(int courseClassId) {
    this.courseClassId = courseClassId;
  }

  /**
   * UI selection state kept on the model itself; it is not transient, so it is written out with
   * the serialized object.
   */
  private boolean isSelected;
  private String name;
  private int uiType;
  private int sort;

  public boolean isSelected() {
    return isSelected;
  }

  public void setSelected(boolean selected) {
    isSelected = selected;
  }

  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getParentID() {
    return parentID;
  }

  public void setParentID(int parentID) {
    this.parentID = parentID;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getCoverImg() {
    return coverImg;
  }

  public void setCoverImg(String coverImg) {
    this.coverImg = coverImg;
  }

  public int getUiType() {
    return uiType;
  }

  public void setUiType(int uiType) {
    this.uiType = uiType;
  }

  public int getTopClassID() {
    return topClassID;
  }

  public void setTopClassID(int topClassID) {
    this.topClassID = topClassID;
  }

  public int getBaseClassID() {
    return baseClassID;
  }

  public void setBaseClassID(int baseClassID) {
    this.baseClassID = baseClassID;
  }

  public String getParentClassName() {
    return parentClassName;
  }

  public void setParentClassName(String parentClassName) {
    this.parentClassName = parentClassName;
  }

  public String getBaseClassName() {
    return baseClassName;
  }

  public void setBaseClassName(String baseClassName) {
    this.baseClassName = baseClassName;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }
}
