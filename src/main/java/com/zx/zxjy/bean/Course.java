/*
 * Holds one course for display as an item in an expandable list, plus nested classes that carry
 * flash-sale prices. Most object getters turn a null field into an empty string, an empty list or
 * a newly built object, so callers can read them without null checks. Some return the stored value
 * as is, including getBaseClassID, getMarketPrice, getPrice, getNumberYear, getSkuModel and
 * getSeckill. getPriceStr combines price, goodsType, courseType and the app flavor into the label
 * shown to users.
 */
package com.zx.zxjy.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import flavor.AppFlavor;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * An expandable adapter item whose sub-items are ChapterInfo entries; getLevel and getItemType
 * tell the adapter how to place and draw it.
 */
public class Course extends AbstractExpandableItem<ChapterInfo> implements MultiItemEntity
{
	/**
	 * Course type codes with matching display labels; the values 1 and 6 are the ones getPriceStr
	 * checks against both goodsType and courseType.
	 */
	public static final int COURSE_COMBO = 5;
	public static final String COURSE_COMBO_STR = "系统班";
	public static final int COURSE_LIVE = 6;
	public static final String COURSE_LIVE_STR = "直播课";
	public static final int COURSE_VIDEO = 1;
	public static final String COURSE_VIDEO_STR = "视频课";

	/**
	 * Reads baseClassID, a field separate from baseClassId further down; unlike getBaseClassId,
	 * this getter returns null when the field is unset.
	 */
	public String getBaseClassID()
	{
		return baseClassID;
	}

	public void setBaseClassID( String baseClassID )
	{
		this.baseClassID = baseClassID;
	}

	/**
	 * Flash-sale data for the course; getSeckill returns it unchanged, so it may be null, and so
	 * may its product.
	 */
	public static class Seckill
	{
		private Product product;

		public Product getProduct()
		{
			return product;
		}

		public void setProduct( Product product )
		{
			this.product = product;
		}
	}

	/**
	 * Groups flash-sale prices keyed by subject and term with those keyed by SKU group. Both lists
	 * are returned as stored, null included, so a caller that changes a returned list changes this
	 * Product.
	 */
	public static class Product
	{
		public ArrayList<SeckillDetail> getSeckillDetails()
		{
			return seckillDetails;
		}

		public void setSeckillDetails( ArrayList<SeckillDetail> seckillDetails )
		{
			this.seckillDetails = seckillDetails;
		}

		public ArrayList<SkuGroupSeckillDetail> getSkuGroupSeckillDetails()
		{
			return skuGroupSeckillDetails;
		}

		public void setSkuGroupSeckillDetails( ArrayList<SkuGroupSeckillDetail> skuGroupSeckillDetails )
		{
			this.skuGroupSeckillDetails = skuGroupSeckillDetails;
		}

		/**
		 * Package-private, so other classes in this package can assign these lists directly
		 * without the setters.
		 */
		ArrayList<SeckillDetail> seckillDetails;
		ArrayList<SkuGroupSeckillDetail> skuGroupSeckillDetails;
	}

	/**
	 * One flash-sale price tied to a subject id and a term id; all three fields read 0 when never
	 * set.
	 */
	public static class SeckillDetail
	{
		private double price;
		private int subjectId;
		private int termId;

		public double getPrice()
		{
			return price;
		}

		public void setPrice( double price )
		{
			this.price = price;
		}

		public int getSubjectId()
		{
			return subjectId;
		}

		public void setSubjectId( int subjectId )
		{
			this.subjectId = subjectId;
		}

		public int getTermId()
		{
			return termId;
		}

		public void setTermId( int termId )
		{
			this.termId = termId;
		}
	}

	/**
	 * One flash-sale price for the SKU group identified by skuGroupNum.
	 */
	public static class SkuGroupSeckillDetail
	{
		public double getPrice()
		{
			return price;
		}

		public void setPrice( double price )
		{
			this.price = price;
		}

		public int getSkuGroupNum()
		{
			return skuGroupNum;
		}

		public void setSkuGroupNum( int skuGroupNum )
		{
			this.skuGroupNum = skuGroupNum;
		}

		private double price;
		private int skuGroupNum;
	}


	/**
	 * Returns an empty string when baseClassId is null, but the setter still stores null as given.
	 */
	public String getBaseClassId()
	{
		return baseClassId != null ? baseClassId : "";
	}

	public void setBaseClassId( String baseClassId )
	{
		this.baseClassId = baseClassId;
	}

	private String baseClassId;

	/**
	 * When chapterList is null this returns a fresh empty list without storing it, so items added
	 * to that list are lost; call setChapterList to attach a list that persists. getCourseList,
	 * getCourseStageList and getComboTeacherList follow the same rule.
	 */
	public List<ChapterInfo> getChapterList()
	{
		return chapterList == null ? new ArrayList<>() : chapterList;
	}

	public void setChapterList( List<ChapterInfo> chapterList )
	{
		this.chapterList = chapterList;
	}

	public int getChapters()
	{
		return chapters;
	}

	public void setChapters( int chapters )
	{
		this.chapters = chapters;
	}

	public String getClassName()
	{
		return className != null ? className : "";
	}

	public void setClassName( String className )
	{
		this.className = className;
	}

	private List<ChapterInfo> chapterList;
	private int chapters;
	private String className;// 课程大类名称
	private List<TeacherInfo> comboTeacherList;

	public int getCommentNumber()
	{
		return commentNumber;
	}

	public void setCommentNumber( int commentNumber )
	{
		this.commentNumber = commentNumber;
	}

	private int commentNumber;

	public String getCourseClassid()
	{
		return courseClassid != null ? courseClassid : "";
	}

	public void setCourseClassid( String courseClassid )
	{
		this.courseClassid = courseClassid;
	}

	public List<Course> getCourseList()
	{
		return courseList == null ? new ArrayList<>() : courseList;
	}

	public void setCourseList( List<Course> courseList )
	{
		this.courseList = courseList;
	}

	public String getCourseStageId()
	{
		return courseStageId != null ? courseStageId : "";
	}

	public void setCourseStageId( String courseStageId )
	{
		this.courseStageId = courseStageId;
	}

	public List<CourseStage> getCourseStageList()
	{
		return courseStageList == null ? new ArrayList<>() : courseStageList;
	}

	public void setCourseStageList( List<CourseStage> courseStageList )
	{
		this.courseStageList = courseStageList;
	}

	public String getCourseId()
	{
		return courseId != null ? courseId : "";
	}

	public void setCourseId( String courseId )
	{
		this.courseId = courseId;
	}

	public String getCoverImg()
	{
		return coverImg != null ? coverImg : "";
	}

	public void setCoverImg( String coverImg )
	{
		this.coverImg = coverImg;
	}

	public String getExpireTime()
	{
		return expireTime != null ? expireTime : "";
	}

	public void setExpireTime( String expireTime )
	{
		this.expireTime = expireTime;
	}

	public String getExpireTimeDesc()
	{
		return expireTimeDesc != null ? expireTimeDesc : "";
	}

	public void setExpireTimeDesc( String expireTimeDesc )
	{
		this.expireTimeDesc = expireTimeDesc;
	}

	public int getExpireStatus()
	{
		return expireStatus;
	}

	public void setExpireStatus( int expireStatus )
	{
		this.expireStatus = expireStatus;
	}

	/**
	 * A missing featuresModel yields a new ComboCourseFeatures on every call, never kept in the
	 * field, so changes to it do not stick and two calls return different objects. getShortVideo
	 * and getLiveInfo behave the same way.
	 */
	public ComboCourseFeatures getFeaturesModel()
	{
		return featuresModel != null ? featuresModel : new ComboCourseFeatures();
	}

	public void setFeaturesModel( ComboCourseFeatures featuresModel )
	{
		this.featuresModel = featuresModel;
	}

	private String courseClassid;
	private List<Course> courseList;
	private String courseStageId;
	private List<CourseStage> courseStageList;
	private String courseId;
	private ComboCourseFeatures featuresModel;

	public int getGoodsType()
	{
		return goodsType;
	}

	public void setGoodsType( int goodsType )
	{
		this.goodsType = goodsType;
	}

	public String getGoodsTypeName()
	{
		return goodsTypeName != null ? goodsTypeName : "";
	}

	public void setGoodsTypeName( String goodsTypeName )
	{
		this.goodsTypeName = goodsTypeName;
	}

	private int goodsType;
	private String goodsTypeName;

	public int getGrade()
	{
		return grade;
	}

	public void setGrade( int grade )
	{
		this.grade = grade;
	}

	public String getIntro()
	{
		return intro != null ? intro : "";
	}

	public void setIntro( String intro )
	{
		this.intro = intro;
	}

	private int grade;
	private String coverImg;
	private String expireTime;
	private String expireTimeDesc;
	private int expireStatus;
	private String intro;
	private int courseType;

	public boolean isBuyed()
	{
		return isBuyed;
	}

	public void setBuyed( boolean buyed )
	{
		isBuyed = buyed;
	}

	public String getLabel()
	{
		return label != null ? label : "";
	}

	public void setLabel( String label )
	{
		this.label = label;
	}

	public String getLastLearnTime()
	{
		return lastLearnTime != null ? lastLearnTime : "";
	}

	public void setLastLearnTime( String lastLearnTime )
	{
		this.lastLearnTime = lastLearnTime;
	}

	public int getLearnNumber()
	{
		return learnNumber;
	}

	public void setLearnNumber( int learnNumber )
	{
		this.learnNumber = learnNumber;
	}

	/**
	 * Returned raw and may be null; getPriceStr does not read it.
	 */
	public String getMarketPrice()
	{
		return marketPrice;
	}

	public void setMarketPrice( String marketPrice )
	{
		this.marketPrice = marketPrice;
	}

	public String getName()
	{
		return name != null ? name : "";
	}

	public void setName( String name )
	{
		this.name = name;
	}

	public int getPraiseNumber()
	{
		return praiseNumber;
	}

	public void setPraiseNumber( int praiseNumber )
	{
		this.praiseNumber = praiseNumber;
	}

	/**
	 * Raw price string, possibly null; getPriceStr parses it as a number, so it must hold a
	 * decimal numeral when not null.
	 */
	public String getPrice()
	{
		return price;
	}

	public void setPrice( String price )
	{
		this.price = price;
	}

	public int getCourseType()
	{
		return courseType;
	}

	public void setCourseType( int courseType )
	{
		this.courseType = courseType;
	}

	public ShortVideo getShortVideo()
	{
		return shortVideo != null ? shortVideo : new ShortVideo();
	}

	public void setShortVideo( ShortVideo shortVideo )
	{
		this.shortVideo = shortVideo;
	}

	/**
	 * Returned raw, unlike getFeaturesModel, so callers must handle null.
	 */
	public ComboCorseSku getSkuModel()
	{
		return skuModel;
	}

	public void setSkuModel( ComboCorseSku skuModel )
	{
		this.skuModel = skuModel;
	}

	public List<TeacherInfo> getComboTeacherList()
	{
		return comboTeacherList == null ? new ArrayList<>() : comboTeacherList;
	}

	public void setComboTeacherList( List<TeacherInfo> comboTeacherList )
	{
		this.comboTeacherList = comboTeacherList;
	}

	public boolean isSku()
	{
		return isSku;
	}

	public void setSku( boolean sku )
	{
		isSku = sku;
	}

	private boolean isSku;

	public int getSubjectId()
	{
		return subjectId;
	}

	public void setSubjectId( int subjectId )
	{
		this.subjectId = subjectId;
	}

	public String getSubjectName()
	{
		return subjectName != null ? subjectName : "";
	}

	public void setSubjectName( String subjectName )
	{
		this.subjectName = subjectName;
	}

	private int subjectId;
	private String subjectName;

	public String getTeacherAvatar()
	{
		return teacherAvatar != null ? teacherAvatar : "";
	}

	public void setTeacherAvatar( String teacherAvatar )
	{
		this.teacherAvatar = teacherAvatar;
	}

	public String getTeacherId()
	{
		return teacherId != null ? teacherId : "";
	}

	public void setTeacherId( String teacherId )
	{
		this.teacherId = teacherId;
	}

	public String getTeacherIntro()
	{
		return teacherIntro != null ? teacherIntro : "";
	}

	public void setTeacherIntro( String teacherIntro )
	{
		this.teacherIntro = teacherIntro;
	}

	public String getTeacherName()
	{
		return teacherName != null ? teacherName : "";
	}

	public void setTeacherName( String teacherName )
	{
		this.teacherName = teacherName;
	}

	private String teacherAvatar;
	private String teacherId;
	private String teacherIntro;
	private String teacherName;
	private boolean isBuyed;
	private String label;
	private String lastLearnTime;
	private int learnNumber;
	private String marketPrice;
	private String name;
	private int praiseNumber;
	private String price;
	private ShortVideo shortVideo;
	private ComboCorseSku skuModel;

	public String getNumberYear()
	{
		return numberYear;
	}

	public void setNumberYear( String numberYear )
	{
		this.numberYear = numberYear;
	}

	private String numberYear;
	private int validTime;
	private String shortName;
	private Seckill seckill;
	private int lastChapter;
	private int lastSection;
	private String kaikeTime;
	private String baseClassID;
	private boolean isFinished;
	/**
	 * The progress fields start at "0"; their getters return "" only after a setter has stored
	 * null.
	 */
	private String learnPercent = "0";

	public String getLearnLivingPercent()
	{
		return learnLivingPercent != null ? learnLivingPercent : "";
	}

	public void setLearnLivingPercent( String learnLivingPercent )
	{
		this.learnLivingPercent = learnLivingPercent;
	}

	public String getLearnBackPercent()
	{
		return learnBackPercent != null ? learnBackPercent : "";
	}

	public void setLearnBackPercent( String learnBackPercent )
	{
		this.learnBackPercent = learnBackPercent;
	}

	private String learnLivingPercent = "0";
	private String learnBackPercent = "0";

	public LiveVideoLivingWapper getLiveInfo()
	{
		return liveInfo != null ? liveInfo : new LiveVideoLivingWapper();
	}

	public void setLiveInfo( LiveVideoLivingWapper liveInfo )
	{
		this.liveInfo = liveInfo;
	}

	private LiveVideoLivingWapper liveInfo;

	public String getLearnPercent()
	{
		return learnPercent != null ? learnPercent : "";
	}

	public void setLearnPercent( String learnPercent )
	{
		this.learnPercent = learnPercent;
	}

	public boolean isFinished()
	{
		return isFinished;
	}

	public void setFinished( boolean finished )
	{
		isFinished = finished;
	}

	public int getLastSection()
	{
		return lastSection;
	}

	public void setLastSection( int lastSection )
	{
		this.lastSection = lastSection;
	}

	public int getLastChapter()
	{
		return lastChapter;
	}

	public void setLastChapter( int lastChapter )
	{
		this.lastChapter = lastChapter;
	}

	public String getKaikeTime()
	{
		return kaikeTime != null ? kaikeTime : "";
	}

	public void setKaikeTime( String kaikeTime )
	{
		this.kaikeTime = kaikeTime;
	}

	public Seckill getSeckill()
	{
		return seckill;
	}

	public void setSeckill( Seckill seckill )
	{
		this.seckill = seckill;
	}

	public String getShortName()
	{
		return shortName != null ? shortName : "";
	}

	public void setShortName( String shortName )
	{
		this.shortName = shortName;
	}

	public int getValidTime()
	{
		return validTime;
	}

	public void setValidTime( int validTime )
	{
		this.validTime = validTime;
	}

	/**
	 * Fixed level 10 reported to the expandable adapter; unlike itemType it cannot be changed per
	 * instance.
	 */
	@Override
	public int getLevel()
	{
		return 10;
	}

	/**
	 * Default view type 10; setItemType lets one list mix this class with other layouts.
	 */
	private int itemType = 10;

	@Override
	public int getItemType()
	{
		return itemType;
	}

	public void setItemType( int itemType )
	{
		this.itemType = itemType;
	}

	/**
	 * Builds the price label from three cases checked in order: free, free for members, or a yuan
	 * amount.
	 */
	public String getPriceStr()
	{
		String priceStr;
		// Null, zero, negative and NaN prices all count as free ("免费"), because !(x > 0) is true
		// for NaN. A string that is not a number makes Float.parseFloat throw
		// NumberFormatException.
		if ( price == null || !( Float.parseFloat( price ) > 0 ) )
		{
			priceStr = "免费";
		}
		else
		{
			// Positive-priced items with goodsType or courseType equal to 1 (video) or 6 (live)
			// show "会员免费" (free for members) in every flavor except SHANXIANG_VIDEO, where they
			// fall through to the amount.
			if ( ( goodsType == 1 || courseType == 1 || goodsType == 6 || courseType == 6 ) && AppFlavor.SHANXIANG_VIDEO != AppFlavor.getFlavor() )
			{
				priceStr = "会员免费";
			}
			else
			{
				// BigDecimal parses the original string, not the float, so no float rounding
				// enters the label: "99.00" gives "¥ 99" and "12.50" gives "¥ 12.5". For "100",
				// stripTrailingZeros yields 1E+2, but toPlainString still prints "¥ 100".
				priceStr = "¥ " + new BigDecimal( price ).stripTrailingZeros().toPlainString();
			}
		}
		return priceStr;
	}

	public boolean isDS()
	{
		return isDS;
	}

	public void setDS( boolean DS )
	{
		isDS = DS;
	}

	public boolean isUseDSEdit()
	{
		return isUseDSEdit;
	}

	public void setUseDSEdit( boolean useDSEdit )
	{
		isUseDSEdit = useDSEdit;
	}

	private boolean isDS;
	private boolean isUseDSEdit;

	public boolean isCollect()
	{
		return isCollect;
	}

	public void setCollect( boolean collect )
	{
		isCollect = collect;
	}

	public boolean isTop()
	{
		return isTop;
	}

	public void setTop( boolean top )
	{
		isTop = top;
	}

	private boolean isCollect;
	private boolean isLast;
	private boolean isTop;

	public boolean isLast()
	{
		return isLast;
	}

	public void setLast( boolean last )
	{
		isLast = last;
	}
}
