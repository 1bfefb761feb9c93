/*
 * Defines int codes for goods categories as public constants. The values run from 1 to 7, with 15
 * for TRAIN, so 8 to 14 are not defined here.
 */
package com.th.kjjl.ui.common.model;

/**
 * 商品类型
 */
public class GoodsType {
  /**
   * 课程
   */
  public static final int COURSE = 1;
  /**
   * 试卷
   */
  public static final int PAPER = 2;
  /**
   * 题库
   */
  public static final int QUESTIONS = 3;
  /**
   * 运营产品
   */
  public static final int OPERATIONS = 4;
  /**
   * 套系
   */
  public static final int COMBO = 5;
  /**
   * 直播
   */
  public static final int LIVE = 6;
  /**
   * 课本
   */
  public static final int BOOK = 7;

  public static final int TRAIN = 15;
}
