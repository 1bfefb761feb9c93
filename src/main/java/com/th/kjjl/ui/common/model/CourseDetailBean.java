/*
 * Holds the details of one course as a mutable bean: identity, teacher, pricing, purchase and
 * credit state, chapter and video lists, live and replay times, and attached promotions such as
 * coupons, team buy, seckill, discount and combo SKU data. Almost every member is a plain getter
 * or setter over its own field with no validation, so nulls and zeros pass through unchanged.
 * Three accessors derive values: isVertical merges two flags, isIsFree treats a zero price as
 * free, and getChapters counts videos across chapterList. Every list setter stores the reference
 * it is given, and the matching getter returns that same reference.
 */
package com.th.kjjl.ui.common.model;

import com.th.kjjl.ui.main.course.SkuBean;
import com.quaberio.kjjl.ui.shop.model.CouponBean;

import java.util.List;

public class CourseDetailBean {

  private int id;
  private String name;
  private String className; // 科目班级名称
  private int teacherId;
  private String teacherName;
  private String teacherAvatar;
  private String teacherIntro;
  private String label;
  /**
   * getChapters reads this list and the video list inside each chapter, so replacing or editing it
   * changes the count that getChapters reports.
   */
  private List<ChapterBean> chapterList;
  private String coverImg;
  private String remark;
  private String lastChapter;
  private String lastSection;
  private int courseType;
  private String createTime;
  private String intro;
  /**
   * isIsFree reads this value, and an exact value of 0 marks the course free; marketPrice and
   * floorPrice are stored beside it, but nothing in this class compares them.
   */
  private double price;
  private double marketPrice;
  private boolean isBuyed; // 是否已购买
  private int validTime;
  private String endTime;
  private int videoNum;
  private boolean isPartFree;
  private double floorPrice;
  /**
   * 直播回放列表
   */
  private List<VideoBean> recodeList;
  /**
   * Kept apart from recodeList; getChapters reads neither of them and counts the video lists
   * inside chapterList instead.
   */
  private List<VideoBean> videoList;
  private boolean isDelete;
  private boolean isCollect;
  private int numberYear;
  private boolean isHot;
  /**
   * isVertical and IsVertical are two fields that differ only in case; isVertical() reports true
   * if either is set, and setVertical writes both.
   */
  private boolean isVertical;
  private boolean IsVertical;
  /**
   * isIsFree can set this flag to true as a side effect when price is 0, so its stored value can
   * change on a read.
   */
  private boolean isFree;
  private String beginTime;

  /**
   * Exposed through getCredits and setCredits, not through accessors named after the field.
   */
  private int accountCredits;  // 积分
  private int creditsBuyCount;  // 积分购买的数量
  private int needCredits;

  private boolean isSell;
  private boolean isPublic;

  private boolean isFinished;
  private boolean isUseChapter;
  /**
   * Course list for this detail, held apart from comboCourseList, which holds the courses of the
   * current combo.
   */
  private List<CourseBean> courseList;
  private int grade;
  /**
   * 是否支持电子书
   */
  private boolean isDS;
  /**
   * 是否使用电子书编辑器来处理
   */
  private boolean isUseDSEdit;

  private boolean isHaveReview; //测评
  private boolean isHaveAtta; //是否有附件 true 有 false 没有
  private List<com.quaberio.kjjl.ui.shop.model.CouponBean> coupons;
  /**
   * Read through getTeamBuy and written through setTeambuy; the two accessor names differ in case.
   */
  private TeamBuyBean teambuy;
  private boolean isSku;
  private ComboSkuBean skuModel; // 套系 sku 数据结构
  private String comboClassName; // 当前套系的班级名称
  private List<CourseBean> comboCourseList; // 当前套系下包含的 课程列表

  /**
   * 判定是否允许 sku
   *
   * @return true 允许， false 不允许
   */
  public boolean isSku() {
    return isSku;
  }

  public List<CourseBean> getCourseList() {
    return courseList;
  }

  public void setCourseList(List<CourseBean> courseList) {
    this.courseList = courseList;
  }

  /**
   * 课程 sku 套系内的课程
   */
  List<SkuBean.SkuListBean> skuSelectList;

  public List<SkuBean.SkuListBean> getSkuSelectList() {
    return skuSelectList;
  }

  public void setSkuSelectList(List<SkuBean.SkuListBean> skuSelectList) {
    this.skuSelectList = skuSelectList;
  }

  public String getComboClassName() {
    return comboClassName;
  }

  public void setComboClassName(String comboClassName) {
    this.comboClassName = comboClassName;
  }

  public List<CourseBean> getComboCourseList() {
    return comboCourseList;
  }

  public void setComboCourseList(List<CourseBean> comboCourseList) {
    this.comboCourseList = comboCourseList;
  }

  /**
   * 限时秒杀相关
   */
  private SecKillBean seckill;



  private DiscountBean discount;

  private String courseCode;

  private String courseClassid;  // 班级Id
  /**
   * 直播开始结束时间
   */
  private String liveStartTime;
  /**
   * Stored as text like liveStartTime; nothing here parses the two times or checks their order.
   */
  private String liveEndTime;
  /**
   * A separate string id from courseClassid; nothing here links the two.
   */
  private String liveClassId;
  private String liveTimeStr; //开课时间（列表）
  public int getId() {
    return id;
  }

  public void setId(int id) {
    this.id = id;
  }

  public int getTeacherId() {
    return teacherId;
  }

  public void setTeacherId(int teacherId) {
    this.teacherId = teacherId;
  }

  public boolean isUseChapter() {
    return this.isUseChapter;
  }

  public void setUseChapter(boolean useChapter) {
    this.isUseChapter = useChapter;
  }

  public String getCoverImg() {
    return coverImg;
  }

  public void setCoverImg(String coverImg) {
    this.coverImg = coverImg;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public String getLastChapter() {
    return lastChapter;
  }

  public void setLastChapter(String lastChapter) {
    this.lastChapter = lastChapter;
  }

  public String getLastSection() {
    return lastSection;
  }

  public void setLastSection(String lastSection) {
    this.lastSection = lastSection;
  }

  public String getLabel() {
    return label;
  }

  public void setLabel(String label) {
    this.label = label;
  }

  public List<ChapterBean> getChapterList() {
    return chapterList;
  }

  public void setChapterList(List<ChapterBean> chapterList) {
    this.chapterList = chapterList;
  }

  public int getCourseType() {
    return courseType;
  }

  public void setCourseType(int courseType) {
    this.courseType = courseType;
  }

  public String getCreateTime() {
    return createTime;
  }

  public void setCreateTime(String createTime) {
    this.createTime = createTime;
  }

  public String getIntro() {
    return intro;
  }

  public void setIntro(String intro) {
    this.intro = intro;
  }

  public String getRemark() {
    return remark;
  }

  public void setRemark(String remark) {
    this.remark = remark;
  }

  public double getPrice() {
    return price;
  }

  public void setPrice(double price) {
    this.price = price;
  }

  public double getMarketPrice() {
    return marketPrice;
  }

  public void setMarketPrice(double marketPrice) {
    this.marketPrice = marketPrice;
  }

  /**
   * The accessor pair for isBuyed uses the isIsBuyed and setIsBuyed form, like the other
   * is-prefixed flags in this class.
   */
  public boolean isIsBuyed() {
    return this.isBuyed;
  }

  public void setIsBuyed(boolean isBuyed) {
    this.isBuyed = isBuyed;
  }

  public int getValidTime() {
    return validTime;
  }

  public void setValidTime(int validTime) {
    this.validTime = validTime;
  }

  public String getEndTime() {
    return endTime;
  }

  public void setEndTime(String endTime) {
    this.endTime = endTime;
  }

  public int getVideoNum() {
    return videoNum;
  }

  public void setVideoNum(int videoNum) {
    this.videoNum = videoNum;
  }

  public boolean isIsPartFree() {
    return isPartFree;
  }

  public void setIsPartFree(boolean partFree) {
    isPartFree = partFree;
  }

  public double getFloorPrice() {
    return floorPrice;
  }

  public void setFloorPrice(double floorPrice) {
    this.floorPrice = floorPrice;
  }

  public List<VideoBean> getRecodeList() {
    return recodeList;
  }

  public void setRecodeList(List<VideoBean> recodeList) {
    this.recodeList = recodeList;
  }

  public List<VideoBean> getVideoList() {
    return videoList;
  }

  public void setVideoList(List<VideoBean> videoList) {
    this.videoList = videoList;
  }

  public boolean isIsDelete() {
    return isDelete;
  }

  public void setIsDelete(boolean delete) {
    isDelete = delete;
  }

  public boolean isIsCollect() {
    return isCollect;
  }

  public void setIsCollect(boolean collect) {
    isCollect = collect;
  }

  public int getNumberYear() {
    return numberYear;
  }

  public void setNumberYear(int numberYear) {
    this.numberYear = numberYear;
  }

  public boolean isIsTop() {
    return isTop;
  }

  public void setIsTop(boolean top) {
    isTop = top;
  }

  private boolean isTop;

  /**
   * Derives the free state: when price equals 0, it stores true into isFree before returning, so a
   * zero price always reads as free. The write persists. If the price is 0, the flag becomes true,
   * and after a later setPrice(9.9) the method still returns true until setIsFree(false) is
   * called. For a nonzero price it returns whatever setIsFree last stored, which is false by
   * default.
   */
  public boolean isIsFree() {
    // The int literal 0 is widened to 0.0, so both 0.0 and -0.0 match, while a small value such as
    // 0.001 does not.
    if (price == 0) {
      isFree = true;
    }
    return isFree;
  }

  /**
   * A false written here is replaced by true on the next isIsFree call while price is 0.
   */
  public void setIsFree(boolean free) {
    isFree = free;
  }

  public String getBeginTime() {
    return beginTime;
  }

  public void setBeginTime(String beginTime) {
    this.beginTime = beginTime;
  }

  public int getCredits() {
    return this.accountCredits;
  }

  public void setCredits(int accountCredits) {
    this.accountCredits = accountCredits;
  }

  public int getCreditsBuyCount() {
    return this.creditsBuyCount;
  }

  public void setCreditsBuyCount(int creditsBuyCount) {
    this.creditsBuyCount = creditsBuyCount;
  }

  public int getNeedCredits() {
    return needCredits;
  }

  public boolean isIsHot() {
    return isHot;
  }

  public void setIsHot(boolean hot) {
    isHot = hot;
  }

  /**
   * Returns true when either flag is set, so isVertical false with IsVertical true gives true;
   * only both false gives false.
   */
  public boolean isVertical() {
    return isVertical || IsVertical;
  }

  /**
   * Writes the same value to both flags, so isVertical() then reports exactly this value.
   */
  public void setVertical(boolean vertical) {
    isVertical = vertical;
    IsVertical = vertical;
  }

  public int getCommentNumber() {
    return commentNumber;
  }

  public void setCommentNumber(int commentNumber) {
    this.commentNumber = commentNumber;
  }

  public int getPraiseNumber() {
    return praiseNumber;
  }

  public void setPraiseNumber(int praiseNumber) {
    this.praiseNumber = praiseNumber;
  }

  private int commentNumber;
  private int praiseNumber;

  public String getOneForOneNumber() {
    return oneForOneNumber;
  }

  public void setOneForOneNumber(String oneForOneNumber) {
    this.oneForOneNumber = oneForOneNumber;
  }

  private String oneForOneNumber;

  public void setIsSell(boolean sell) {
    isSell = sell;
  }

  public boolean isIsSell() {
    return isSell;
  }

  public boolean isIsPublic() {
    return isPublic;
  }

  public void setIsPublic(boolean isPublic) {
    this.isPublic = isPublic;
  }

  private int chapters;

  /**
   * Counts videos, not chapters. The count is worked out on every call by adding up the size of
   * each chapter's video list and skipping chapters whose list is null or empty. For chapters with
   * 3 videos, a null list and 2 videos, it returns 5. A null or empty chapterList returns 0 at
   * once.
   */
  public int getChapters() {
    if (this.chapterList != null && chapterList.size() > 0) {
      int ch = 0;
      for (int i = 0; i < chapterList.size(); i++) {
        if (chapterList.get(i).getVideoList() != null && chapterList.get(i).getVideoList().size() > 0) {
          // Adds one per video, so this loop adds the list's size to ch.
          for (int j = 0; j < chapterList.get(i).getVideoList().size(); j++) {
            ch++;
          }
        }
      }
      // ch starts at 0, so a chapterList in which every chapter has a null or empty video list
      // also returns 0.
      return ch;
    }
    return 0;
  }

  public void setChapters(int chapters) {
    this.chapters = chapters;
  }

  public boolean isFinished() {
    return isFinished;
  }

  public void setFinished(boolean finished) {
    isFinished = finished;
  }

  public int getGrade() {
    return grade;
  }

  public void setGrade(int grade) {
    this.grade = grade;
  }

  public boolean isUseDSEdit() {
    return isUseDSEdit;
  }

  public void setUseDSEdit(boolean useDSEdit) {
    isUseDSEdit = useDSEdit;
  }

  public boolean isDS() {
    return isDS;
  }

  public void setDS(boolean DS) {
    this.isDS = DS;
  }

  public void setSku(boolean sku) {
    isSku = sku;
  }

  public ComboSkuBean getSkuModel() {
    return skuModel;
  }

  public void setSkuModel(ComboSkuBean skuModel) {
    this.skuModel = skuModel;
  }

  public boolean isHaveReview() {
    return isHaveReview;
  }

  public void setHaveReview(boolean haveReview) {
    isHaveReview = haveReview;
  }

  public TeamBuyBean getTeamBuy() {
    return teambuy;
  }

  public void setTeambuy(TeamBuyBean teambuy) {
    this.teambuy = teambuy;
  }

  public String getGroupNumber() {
    return groupNumber;
  }

  public void setGroupNumber(String groupNumber) {
    this.groupNumber = groupNumber;
  }

  private String groupNumber;

  public String getGroupImg() {
    return groupImg;
  }

  public void setGroupImg(String groupImg) {
    this.groupImg = groupImg;
  }

  private String groupImg;


  public SecKillBean getSecKill() {
    return seckill;
  }

  public void setSeckill(SecKillBean seckill) {
    this.seckill = seckill;
  }

  public double getPromoteAmount() {
    return promoteAmount;
  }

  public void setPromoteAmount(double promoteAmount) {
    this.promoteAmount = promoteAmount;
  }

  private double promoteAmount;

  public boolean isHaveAtta() {
    return isHaveAtta;
  }

  public void setHaveAtta(boolean haveAtta) {
    isHaveAtta = haveAtta;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getTeacherName() {
    return teacherName;
  }

  public void setTeacherName(String teacherName) {
    this.teacherName = teacherName;
  }

  public String getTeacherAvatar() {
    return teacherAvatar;
  }

  public void setTeacherAvatar(String teacherAvatar) {
    this.teacherAvatar = teacherAvatar;
  }

  public String getTeacherIntro() {
    return teacherIntro;
  }

  public void setTeacherIntro(String teacherIntro) {
    this.teacherIntro = teacherIntro;
  }

  /**
   * Stored and returned as given, with no clamping to any range.
   */
  public double getLearnPercent() {
    return learnPercent;
  }

  public void setLearnPercent(double learnPercent) {
    this.learnPercent = learnPercent;
  }

  private double learnPercent;

  public int getLearnNumber() {
    return learnNumber;
  }

  public void setLearnNumber(int learnNumber) {
    this.learnNumber = learnNumber;
  }

  private int learnNumber;

  public List<com.quaberio.kjjl.ui.shop.model.CouponBean> getCoupons() {
    return coupons;
  }

  public void setCoupons(List<com.quaberio.kjjl.ui.shop.model.CouponBean> coupons) {
    this.coupons = coupons;
  }

  public int getSort() {
    return sort;
  }

  public void setSort(int sort) {
    this.sort = sort;
  }

  private int sort;

  public DiscountBean getDiscount() {
    return discount;
  }

  public void setDiscount(DiscountBean discount) {
    this.discount = discount;
  }

  public String getCourseClassid() {
    return courseClassid;
  }

  public void setCourseClassid(String courseClassid) {
    this.courseClassid = courseClassid;
  }

  public int getDistributionChannel() {
    return distributionChannel;
  }

  public void setDistributionChannel(int distributionChannel) {
    this.distributionChannel = distributionChannel;
  }

  private int distributionChannel;

  /**
   * Held apart from beginTime and liveStartTime; the time strings are stored independently, with
   * no shared logic.
   */
  public String getStartTime() {
    return startTime;
  }

  public void setStartTime(String startTime) {
    this.startTime = startTime;
  }
  public String getCourseCode() {
    return courseCode;
  }

  public void setCourseCode(String courseCode) {
    this.courseCode = courseCode;
  }

  private String startTime;
  public String getLiveTimeStr() {
    return liveTimeStr;
  }

  public void setLiveTimeStr(String liveTimeStr) {
    this.liveTimeStr = liveTimeStr;
  }

  public String getLiveStartTime() {
    return liveStartTime;
  }

  public void setLiveStartTime(String liveStartTime) {
    this.liveStartTime = liveStartTime;
  }

  public String getLiveEndTime() {
    return liveEndTime;
  }

  public void setLiveEndTime(String liveEndTime) {
    this.liveEndTime = liveEndTime;
  }

  public String getLiveClassId() {
    return liveClassId;
  }

  public void setLiveClassId(String liveClassId) {
    this.liveClassId = liveClassId;
  }
  /**
   * An int separate from id; nothing here keeps the two in step.
   */
  public int getCourseId() {
    return courseId;
  }

  public void setCourseId(int courseId) {
    this.courseId = courseId;
  }

  private int courseId;

  public double getLearnBackPercent() {
    return learnBackPercent;
  }

  public void setLearnBackPercent(double learnBackPercent) {
    this.learnBackPercent = learnBackPercent;
  }

  public double getLearnLivingPercent() {
    return learnLivingPercent;
  }

  public void setLearnLivingPercent(double learnLivingPercent) {
    this.learnLivingPercent = learnLivingPercent;
  }

  private double learnBackPercent; //直播回放查看视频百分比
  private double learnLivingPercent;  //直播查看视频百分比
}
