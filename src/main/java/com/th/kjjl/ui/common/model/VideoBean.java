/*
 * Holds one course video or live-session entry as a serializable data holder. It covers pricing,
 * purchase and trial flags, study progress, stream addresses and timing, teacher details, exam
 * links and attached material. Most members are plain fields whose getter and setter pass the
 * value through unchanged, so callers can fill and read the object in any order. Three getters
 * derive their result instead: isVertical merges two orientation fields, getLabel replaces an
 * empty label with a fixed default, and getVideoId chooses between two ids based on liveId. Course
 * material entries use the nested AttachmentsModel type.
 */
package com.th.kjjl.ui.common.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable lets an instance, with the fields that hold AttachmentsModel entries, go through
 * standard Java object serialization. The other nested bean types must be serializable too for a
 * non-null reference to them to survive.
 */
public class VideoBean implements Serializable {
	private boolean isTeacher;
	private int id;
	private String name;
	/**
	 * learnTime, totalStudyTime and studyTime are independent stored values of different types.
	 * Nothing here keeps them consistent with one another or with learnPercent.
	 */
	private double learnTime;
	private boolean isError;// 视频是否有错误
	private boolean isFree;// 是否为免费章节
	private boolean isTrail;// 是否试用
	private boolean isDownload;// 是否已下载
	private boolean isBuyed;// 是否已购买
	private boolean isGratuity; // 是否金币购买
	private boolean isSubscribe;// 是否预约
	/**
	 * Read and written through isIsSell and setIsSell. Like the other isIs-prefixed pairs, the
	 * accessor name is the field name with an extra prefix.
	 */
	private boolean isSell;
	private boolean isLiving;// 是否在直播
	/**
	 * Separate from isLiving. This flag is written by setLive and read by isLive, whose accessors
	 * sit far apart in the class. isLiving uses isIsLiving and setIsLiving.
	 */
	private boolean isLive;
	private String mobileUrl;
	private int studyComplete;// 是否完成学习 1 已完成 0未完成
	/**
	 * The three prices are stored separately. This class never derives one from another or
	 * compares them.
	 */
	private double price;
	private double marketPrice;
	private double originPrice;
	private int sort;
	private double totalStudyTime;
	private int validTime;
	private boolean canSaleSeparately;
	private String intro;
	private String preContent;// 直播前说明
	private String taskId;// 直播前任务完成情况 唯一标识task任务--用户id+直播id+yyyymmdd
	/**
	 * Besides identifying the live session, a value above zero changes what getVideoId returns.
	 */
	private int liveId;
	private String liveName;
	private String teacherName;
	private String teacherAvatar;
	private String teacherIntro;
	private String teacherTitles;
	private int subscribeNumber;
	private int courseId;
	private int chapterId;// 所属章节ID，brief=0，all=1时用此字段
	private int chapterSort;
	private String liveTimeStr;
	private int liveSubscribeId;
	private List<AttachmentsModel> attachments;// 课件资料
	private boolean isCollect;
	/**
	 * playStatus and liveState are separate integers. Setting one does not update the other.
	 */
	private int playStatus; // 直播状态 0进行中 1已结束
	/**
	 * Java names are case-sensitive, so this field and IsVertical further down are two distinct
	 * booleans. isVertical reports true when either one is set.
	 */
	private boolean isVertical;
	/**
	 * The list and the two single-protocol address strings are stored independently, so updating
	 * one leaves the others unchanged.
	 */
	private List<String> pullUrl;
	private String pullUrlHttp;
	private String pullUrlRtmp;
	private int baseClassId; // 所属课程  brief=0，all=1时用此字段
	private String baseClassName;
	private String attachmentUrl; // 资料文件地址（直播课件有）
	private String imRoomId; // im聊天房间号
	private String videoCountDown;//直播倒计时
	private int liveState;// 直播状态：0未开始 ;所有 代表距离直播时间倒计时 1全员禁言;2 全员禁言 代表直播间禁言文字
	private String beginTime;// 直播开始日期时间
	private String endTime;//直播结束日期时间
	private String examId;// 章节考试
	private boolean isExamComplete;// 是否通过考试
	private int totalChapterNumber; // 总包含考试数
	private int rowNum;// 总包含视频数
	private String pushUrl;// 直播推流地址
	private boolean loginStudy; // 登录后学习 1是 0否
	private String examName;
	private int trailTime;//可试学时间
	private double learnPercent;
	private double learnLivingPercent;
	private String videoName;//视频名称
	private List<TakeProductBean> takeProduct;
	private String liveStartTime;
	private double videoSize;
	private TeacherAssistantBean teacherService;
	private int videoType;//视频类型(0=单视频,1=课时视频,2=单直播,3=课时直播)
	private List<TeacherAssistantBean> teacherAssistant;
	private boolean isSelected;
	/**
	 * Second orientation flag. setVertical always writes it together with isVertical.
	 */
	private boolean IsVertical;
	/**
	 * May hold null or an empty string. getLabel hides that case from callers, but the raw field
	 * keeps it.
	 */
	private String label;
	private boolean isDelete;
	private String videoUrl;
	/**
	 * This stored value is returned by getVideoId only when liveId is zero or negative.
	 */
	private int videoId;
	private String liveInfoName;
	private int liveInfoId;
	private String liveEndTime;
	private String coverImg;
	private String createTime;
	private int totalTime;
	private int studyTime;
	/**
	 * The four countdown parts are plain stored integers. Nothing in this class derives them from
	 * beginTime, liveStartTime or videoCountDown, so whoever sets them must keep them consistent.
	 */
	private int countDownDay;
	private int countDownHour;
	private int countDownMin;
	private int countDownSec;

	public int getCountDownDay() {
		return countDownDay;
	}

	public void setCountDownDay(int countDownDay) {
		this.countDownDay = countDownDay;
	}

	public int getCountDownHour() {
		return countDownHour;
	}

	public void setCountDownHour(int countDownHour) {
		this.countDownHour = countDownHour;
	}

	public int getCountDownMin() {
		return countDownMin;
	}

	public void setCountDownMin(int countDownMin) {
		this.countDownMin = countDownMin;
	}

	public int getCountDownSec() {
		return countDownSec;
	}

	public void setCountDownSec(int countDownSec) {
		this.countDownSec = countDownSec;
	}

	/**
	 * Returned without checking it against the documented type codes. getVideoId branches on
	 * liveId, not on this value.
	 */
	public int getVideoType() {
		return videoType;
	}

	public void setVideoType(int videoType) {
		this.videoType = videoType;
	}

	public int getValidTime() {
		return validTime;
	}

	public void setValidTime(int validTime) {
		this.validTime = validTime;
	}

	/**
	 * The setter parameter name differs from the field name, so the assignment below needs no this
	 * qualifier. The same pattern appears in the other boolean setters.
	 */
	public boolean isSelected() {
		return isSelected;
	}

	public void setSelected(boolean selected) {
		isSelected = selected;
	}

	public List<TeacherAssistantBean> getTeacherAssistant() {
		return teacherAssistant;
	}

	public void setTeacherAssistant(List<TeacherAssistantBean> teacherAssistant) {
		this.teacherAssistant = teacherAssistant;
	}

	public TeacherAssistantBean getTeacherService() {
		return teacherService;
	}

	public void setTeacherService(TeacherAssistantBean teacherService) {
		this.teacherService = teacherService;
	}

	public String getLiveStartTime() {
		return liveStartTime;
	}

	/**
	 * For a live item, getVideoId also returns this value.
	 */
	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setLiveStartTime(String liveStartTime) {
		this.liveStartTime = liveStartTime;
	}

	public double getVideoSize() {
		return videoSize;
	}

	public void setVideoSize(double videoSize) {
		this.videoSize = videoSize;
	}

	public List<TakeProductBean> getTakeProduct() {
		return takeProduct;
	}

	public void setTakeProduct(List<TakeProductBean> takeProduct) {
		this.takeProduct = takeProduct;
	}

	public String getVideoName() {
		return videoName;
	}

	public void setVideoName(String videoName) {
		this.videoName = videoName;
	}

	public double getLearnLivingPercent() {
		return learnLivingPercent;
	}

	public void setLearnLivingPercent(double learnLivingPercent) {
		this.learnLivingPercent = learnLivingPercent;
	}

	public double getLearnPercent() {
		return learnPercent;
	}

	public void setLearnPercent(double learnPercent) {
		this.learnPercent = learnPercent;
	}

	public boolean isLoginStudy() {
		return loginStudy;
	}

	public void setLoginStudy(boolean loginStudy) {
		this.loginStudy = loginStudy;
	}

	public String getPushUrl() {
		return pushUrl;
	}

	public void setPushUrl(String pushUrl) {
		this.pushUrl = pushUrl;
	}

	public int getRowNum() {
		return rowNum;
	}

	public void setRowNum(int rowNum) {
		this.rowNum = rowNum;
	}

	public int getTotalChapterNumber() {
		return totalChapterNumber;
	}

	public void setTotalChapterNumber(int totalChapterNumber) {
		this.totalChapterNumber = totalChapterNumber;
	}

	public boolean isExamComplete() {
		return isExamComplete;
	}

	public void setExamComplete(boolean examComplete) {
		isExamComplete = examComplete;
	}

	public String getExamId() {
		return examId;
	}

	public void setExamId(String examId) {
		this.examId = examId;
	}

	public String getBeginTime() {
		return beginTime;
	}

	public void setBeginTime(String beginTime) {
		this.beginTime = beginTime;
	}

	public String getEndTime() {
		return endTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	/**
	 * Returned as stored. No mapping to the status codes happens here.
	 */
	public int getLiveState() {
		return liveState;
	}

	public void setLiveState(int liveState) {
		this.liveState = liveState;
	}

	public String getVideoCountDown() {
		return videoCountDown;
	}

	public void setVideoCountDown(String videoCountDown) {
		this.videoCountDown = videoCountDown;
	}

	public String getImRoomId() {
		return imRoomId;
	}

	public void setImRoomId(String imRoomId) {
		this.imRoomId = imRoomId;
	}

	public String getAttachmentUrl() {
		return attachmentUrl;
	}

	public void setAttachmentUrl(String attachmentUrl) {
		this.attachmentUrl = attachmentUrl;
	}

	public String getBaseClassName() {
		return baseClassName;
	}

	public void setBaseClassName(String baseClassName) {
		this.baseClassName = baseClassName;
	}

	public int getBaseClassId() {
		return baseClassId;
	}

	public void setBaseClassId(int baseClassId) {
		this.baseClassId = baseClassId;
	}

	public String getPullUrlHttp() {
		return pullUrlHttp;
	}

	public void setPullUrlHttp(String pullUrlHttp) {
		this.pullUrlHttp = pullUrlHttp;
	}

	public String getPullUrlRtmp() {
		return pullUrlRtmp;
	}

	public void setPullUrlRtmp(String pullUrlRtmp) {
		this.pullUrlRtmp = pullUrlRtmp;
	}

	/**
	 * Returns the logical OR of the two orientation fields. For example, isVertical false with
	 * IsVertical true gives true; only both false gives false.
	 */
	public boolean isVertical(){
		return this.isVertical||this.IsVertical;
	}
	/**
	 * Both fields are written so the getter reflects the argument. If only one were written,
	 * setVertical(false) would still read back as true whenever the other field held true.
	 */
	public void setVertical(boolean vertical) {
		isVertical = vertical;
		this.IsVertical = vertical;
	}

	public List<String> getPullUrl() {
		return pullUrl;
	}

	public void setPullUrl(List<String> pullUrl) {
		this.pullUrl = pullUrl;
	}

	/**
	 * Named isIsCollect and setIsCollect rather than isCollect, so any code that looks up
	 * accessors by name must use these exact forms.
	 */
	public boolean isIsCollect() {
		return isCollect;
	}

	public void setIsCollect(boolean collect) {
		isCollect = collect;
	}

	public int getPlayStatus() {
		return playStatus;
	}

	public void setPlayStatus(int playStatus) {
		this.playStatus = playStatus;
	}

	public int getSubscribeNumber() {
		return subscribeNumber;
	}

	public void setSubscribeNumber(int subscribeNumber) {
		this.subscribeNumber = subscribeNumber;
	}

	public String getCoverImg() {
		return coverImg;
	}

	public void setCoverImg(String coverImg) {
		this.coverImg = coverImg;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getLiveTimeStr() {
		return liveTimeStr;
	}

	public void setLiveTimeStr(String liveTimeStr) {
		this.liveTimeStr = liveTimeStr;
	}

	public int getLiveSubscribeId() {
		return liveSubscribeId;
	}

	public void setLiveSubscribeId(int liveSubscribeId) {
		this.liveSubscribeId = liveSubscribeId;
	}

	public int getChapterSort() {
		return chapterSort;
	}

	public void setChapterSort(int chapterSort) {
		this.chapterSort = chapterSort;
	}

	public int getChapterId() {
		return chapterId;
	}

	public void setChapterId(int chapterId) {
		this.chapterId = chapterId;
	}

	public int getCourseId() {
		return courseId;
	}

	public void setCourseId(int courseId) {
		this.courseId = courseId;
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

	public String getTeacherTitles() {
		return teacherTitles;
	}

	public void setTeacherTitles(String teacherTitles) {
		this.teacherTitles = teacherTitles;
	}

	public int getLiveId() {
		return liveId;
	}

	/**
	 * Changing liveId changes getVideoId's result. A positive value makes it return id, and zero
	 * switches it back to the stored videoId.
	 */
	public void setLiveId(int liveId) {
		this.liveId = liveId;
	}

	public String getLiveName() {
		return liveName;
	}

	public void setLiveName(String liveName) {
		this.liveName = liveName;
	}

	public String getPreContent() {
		return preContent;
	}

	public void setPreContent(String preContent) {
		this.preContent = preContent;
	}

	public String getTaskId() {
		return taskId;
	}

	public void setTaskId(String taskId) {
		this.taskId = taskId;
	}

	public boolean isTeacher() {
		return isTeacher;
	}

	public void setTeacher(boolean teacher) {
		isTeacher = teacher;
	}

	public double getLearnTime() {
		return learnTime;
	}

	public void setLearnTime(double learnTime) {
		this.learnTime = learnTime;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public double getTotalStudyTime() {
		return totalStudyTime;
	}

	public void setTotalStudyTime(double totalStudyTime) {
		this.totalStudyTime = totalStudyTime;
	}

	public int getSort() {
		return sort;
	}

	public void setSort(int sort) {
		this.sort = sort;
	}

	public boolean isCanSaleSeparately() {
		return canSaleSeparately;
	}

	public void setCanSaleSeparately(boolean canSaleSeparately) {
		this.canSaleSeparately = canSaleSeparately;
	}

	public int getStudyComplete() {
		return studyComplete;
	}

	public void setStudyComplete(int studyComplete) {
		this.studyComplete = studyComplete;
	}

	public double getOriginPrice() {
		return originPrice;
	}

	public void setOriginPrice(double originPrice) {
		this.originPrice = originPrice;
	}

	public double getMarketPrice() {
		return marketPrice;
	}

	public void setMarketPrice(double marketPrice) {
		this.marketPrice = marketPrice;
	}

	public double getPrice() {
		return price;
	}

	public void setPrice(double price) {
		this.price = price;
	}

	public String getMobileUrl() {
		return mobileUrl;
	}

	public void setMobileUrl(String mobileUrl) {
		this.mobileUrl = mobileUrl;
	}

	/**
	 * This pair and the isIs-prefixed pairs that follow keep an extra is prefix. isDownload and
	 * isError further down do not.
	 */
	public boolean isIsLiving() {
		return isLiving;
	}

	public void setIsLiving(boolean living) {
		isLiving = living;
	}

	public boolean isIsSell() {
		return isSell;
	}

	public void setIsSell(boolean sell) {
		isSell = sell;
	}

	public boolean isIsSubscribe() {
		return isSubscribe;
	}

	public void setIsSubscribe(boolean subscribe) {
		isSubscribe = subscribe;
	}

	public boolean isIsDelete() {
		return isDelete;
	}

	public void setIsDelete(boolean delete) {
		isDelete = delete;
	}

	public boolean isIsGratuity() {
		return isGratuity;
	}

	public void setIsGratuity(boolean gratuity) {
		isGratuity = gratuity;
	}

	public boolean isIsBuyed() {
		return isBuyed;
	}

	public void setIsBuyed(boolean buyed) {
		isBuyed = buyed;
	}

	public boolean isIsFree() {
		return isFree;
	}

	public void setIsFree(boolean free) {
		isFree = free;
	}

	public boolean isIsTrail() {
		return isTrail;
	}

	public void setIsTrail(boolean trail) {
		isTrail = trail;
	}

	/**
	 * Unlike its neighbours, this pair drops the extra prefix: isDownload and setDownload.
	 */
	public boolean isDownload() {
		return isDownload;
	}

	public void setDownload(boolean download) {
		isDownload = download;
	}

	public boolean isError() {
		return isError;
	}

	public void setError(boolean error) {
		isError = error;
	}

	/**
	 * TextUtils.isEmpty is true for null or "", and only then is the fixed default label returned.
	 * A label of one space is not empty and comes back unchanged.
	 */
	public String getLabel() {
		if (TextUtils.isEmpty(label)) {
			return "助教";
		}
		return label;
	}

	public void setLabel(String label) {
		this.label = label;
	}

	/**
	 * Its matching getter isLive appears further down, next to getVideoUrl.
	 */
	public void setLive(boolean live) {
		isLive = live;
	}

	public String getExamName() {
		return examName;
	}

	public void setExamName(String examName) {
		this.examName = examName;
	}

	public int getTrailTime() {
		return trailTime;
	}

	public void setTrailTime(int trailTime) {
		this.trailTime = trailTime;
	}

	public int getStudyTime() {
		return studyTime;
	}

	public void setStudyTime(int studyTime) {
		this.studyTime = studyTime;
	}

	public int getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(int totalTime) {
		this.totalTime = totalTime;
	}

	// For live items the own id doubles as the video id.
	public int getVideoId() {
		// Worked case: liveId 12, id 5, videoId 9 returns 5. With liveId 0 the same bean returns
		// 9.
		if(this.liveId>0){
			return this.id;
		}else {
			return videoId;
		}
	}

	/**
	 * While liveId is above zero this stored value is ignored by getVideoId. Setting it then has
	 * no visible effect through that getter.
	 */
	public void setVideoId(int videoId) {
		this.videoId = videoId;
	}

	public boolean isLive() {
		return isLive;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public void setVideoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	public String getLiveInfoName() {
		return liveInfoName;
	}

	public void setLiveInfoName(String liveInfoName) {
		this.liveInfoName = liveInfoName;
	}

	public int getLiveInfoId() {
		return liveInfoId;
	}

	public void setLiveInfoId(int liveInfoId) {
		this.liveInfoId = liveInfoId;
	}

	public String getLiveEndTime() {
		return liveEndTime;
	}

	public void setLiveEndTime(String liveEndTime) {
		this.liveEndTime = liveEndTime;
	}

	/**
	 * Returns the stored list itself, or null if it was never set. Changes made to the returned
	 * list show up in this bean.
	 */
	public List<AttachmentsModel> getAttachments() {
		return attachments;
	}

	public void setAttachments(List<AttachmentsModel> attachments) {
		this.attachments = attachments;
	}

	/**
	 * Static nested class, so an entry holds no reference to an enclosing VideoBean and can be
	 * created or serialized on its own. Implementing Serializable lets the attachments list travel
	 * with its owner.
	 */
	public static class AttachmentsModel implements Serializable {
		private int id;
		private int goodsId;
		/**
		 * Plain stored value. Unlike the outer getVideoId, no liveId-based choice is made here.
		 */
		private int videoId;
		private String name;
		private int attachmentSize;
		private String attachmentType;
		private String attachmentUrl;
		private String attachmentName;
		/**
		 * Spelled with a lowercase t, unlike the outer createTime, so its accessors are
		 * getCreatetime and setCreatetime.
		 */
		private String createtime;

		public String getAttachmentName() {
			return attachmentName;
		}

		public void setAttachmentName(String attachmentName) {
			this.attachmentName = attachmentName;
		}

		public int getId() {
			return id;
		}

		public void setId(int id) {
			this.id = id;
		}

		public int getGoodsId() {
			return goodsId;
		}

		public void setGoodsId(int goodsId) {
			this.goodsId = goodsId;
		}

		public int getVideoId() {
			return videoId;
		}

		public void setVideoId(int videoId) {
			this.videoId = videoId;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public int getAttachmentSize() {
			return attachmentSize;
		}

		public void setAttachmentSize(int attachmentSize) {
			this.attachmentSize = attachmentSize;
		}

		public String getAttachmentType() {
			return attachmentType;
		}

		public void setAttachmentType(String attachmentType) {
			this.attachmentType = attachmentType;
		}

		public String getAttachmentUrl() {
			return attachmentUrl;
		}

		public void setAttachmentUrl(String attachmentUrl) {
			this.attachmentUrl = attachmentUrl;
		}

		public String getCreatetime() {
			return createtime;
		}

		public void setCreatetime(String createtime) {
			this.createtime = createtime;
		}
	}
}
