/*
 * Holds a free-invite activity record in public fields with no accessors: activity metadata, an
 * embedded course summary and a list of poster layouts, each with a size and a QR code size and
 * position. Nested static classes give the shapes of the course, its terms and the posters.
 */
package com.th.kjjl.ui.common.model;

import java.util.List;

public class FreeInviteBean {
  public int id; //	ID
  public String name; //	活动名称
  public int baseId; //	项目ID
  public String baseClassName; //	项目名称
  public String createTime; //	创建时间
  public int status; //	状态
  public int maxActiveCount; //	有效邀请次数
  public boolean isPublic; //	是否公开
  public String expiredTime; //	到期时间
  public String copywriting; //	文案
  public CourseDetailModel  courseDetail; //	课程
  public List<PosterConfigsModel> posterConfigs; //	海报

  public boolean hasActivated; //	是否已激活

  public static class CourseDetailModel {
    public String baseClassName;
    public int id;
    public String image;
    public String name;
    /**
     * An int here, unlike the double prices in the other course beans.
     */
    public int price;
    public int productType;
    public boolean isSku;
    public List<TermModel> subjects;

    public static class TermModel {
      public int id;
      public String title;
    }

    public TermModel term;
  }

  public static class PosterConfigsModel {

    public int posterHeight;
    public String posterUrl;
    public int posterWidth;
    public int qrcodeHeight;
    public int qrcodeWidth;
    public int qrcodeX;
    public int qrcodeY;
  }
}
