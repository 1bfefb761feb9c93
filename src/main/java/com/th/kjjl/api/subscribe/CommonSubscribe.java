/*
 * Wraps the shared API service for general requests: sensitive-word filtering, class lists, live
 * ratings, share links, contracts, exam countdowns, banners and ads. Each method builds its
 * parameters, passes them through the inherited handleParams, and returns the service Observable
 * with the inherited compose() applied. The ad, banner-list and click-tracking calls send a full
 * address built from the analysis.url system property, or a built-in fallback when that property
 * is unset, plus a path. The other calls pass no address. Callers reach the single shared instance
 * through newInstance.
 */
package com.th.kjjl.api.subscribe;

import android.text.TextUtils;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.model.BannerListBean;
import com.th.kjjl.ui.common.model.BaseClassBean;
import com.th.kjjl.ui.common.model.PingJiaBean;
import com.th.kjjl.ui.order.model.ContractBean;
import com.quaberio.kjjl.ui.shop.model.ShareInfoBean;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.pelveno.app.common.bean.BannerAD;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class CommonSubscribe extends BaseSubscribe {

	private CommonSubscribe() {

	}

	/**
	 * Returns the shared instance held by SingletonHolder; despite its name, this method never
	 * creates a new object.
	 */
	public static CommonSubscribe newInstance() {
		return SingletonHolder.instance;
	}

	/**
	 * The instance is built when this holder class is first initialized, and JVM class
	 * initialization guarantees that happens only once.
	 */
	public static class SingletonHolder {
		public static CommonSubscribe instance = new CommonSubscribe();

		private SingletonHolder() {}
	}

	/**
	 * 敏感词汇过滤
	 */
	public Observable<HttpResult<String>> FilterSensitiveWord(String Text) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		// The text is handed to handleParams by itself, not placed in a map.
		return ApiUtil.getInstance().getApiService().FilterSensitiveWord(handleParams(Text)).compose(compose());

	}

	/**
	 * 查询用户注册数据分类
	 */
	public Observable<HttpResult<List<BaseClassBean>>> QueryBaseClassList() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		return ApiUtil.getInstance().getApiService().QueryBaseClassList(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 查询当前用户在学的分类
	 */
	public Observable<HttpResult<List<BaseClassBean>>> QueryMyStudyBaseClassList() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		return ApiUtil.getInstance().getApiService().QueryMyStudyBaseClassList(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 查询直播评价列表树型
	 */
	public Observable<HttpResult<List<PingJiaBean>>> LiveGetPingJiaTree() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		return ApiUtil.getInstance().getApiService().LiveGetPingJiaTree(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 添加直播评价
	 */
	public Observable<HttpResult> LiveAddPingJia(String GoodsId,String ChapterId,String TeacherId,int StarCount,String starContent,String description) {
		// All six values are sent as given. Nothing here checks them, so a null string goes into
		// the map like any other value.
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("GoodsId",GoodsId);
		paramsMap.put("ChapterId",ChapterId);
		paramsMap.put("TeacherId",TeacherId);
		paramsMap.put("StarCount",StarCount);
		paramsMap.put("starContent",starContent);
		paramsMap.put("description",description);
		return ApiUtil.getInstance().getApiService().LiveAddPingJia(handleParams(paramsMap)).compose(compose());

	}


	/**
	 * 咨询-分享(A)
	 */
	public Observable<HttpResult<ShareInfoBean>> GetNewsShare(int NewsId) {
		return ApiUtil.getInstance().getApiService().GetNewsShare(handleParams(NewsId)).compose(compose());

	}

	// 团购体验卡分享接口
	public Observable<HttpResult<ShareInfoBean>> GetTeamBuyShare(int teamBuyId) {
		return ApiUtil.getInstance().getApiService().GetTeamBuyShare(handleParams(teamBuyId)).compose(compose());

	}

	/**
	 * 视频-分享(A) 试听
	 */
	public Observable<HttpResult<ShareInfoBean>> GetVideoShare(int vaId) {
		return ApiUtil.getInstance().getApiService().GetVideoShare(handleParams(vaId)).compose(compose());

	}

	/**
	 * 手机端-课程，直播，资料（考点，刷题）-分享链接(A)
	 */
	public Observable<HttpResult<ShareInfoBean>> GetProductShare(int GoodsId, int GoodsType) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		// The keys are goodsID and goodsType, with different casing from the argument names.
		paramsMap.put("goodsID", GoodsId);
		paramsMap.put("goodsType", GoodsType);
		return ApiUtil.getInstance().getApiService().GetProductShare(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 获取待签合同列表
	 */
	public Observable<HttpResult<ContractBean>> ContractIsExistsWaitContract() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		return ApiUtil.getInstance().getApiService().ContractIsExistsWaitContract(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * Both class ids are sent as strings and clientType is fixed at 1, while plateType comes from
	 * the caller; CommonQueryBannerCourse, by contrast, fixes plateType at 1.
	 */
	public Observable<HttpResult<List<BannerBean>>> CommonQueryBanner(String baseClassId,String courseClassId,int PlateType) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("baseClassid", baseClassId);
		paramsMap.put("clientType", 1);
		paramsMap.put("plateType", PlateType);
		paramsMap.put("courseClassId", courseClassId);

		return ApiUtil.getInstance().getApiService().CommonQueryBanner(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 按课程分类获取Banner列表
	 */
	public Observable<HttpResult<List<BannerBean>>> CommonQueryBannerCourse(int courseClassId) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("courseClassId", courseClassId);
		paramsMap.put("clientType", 1);
		paramsMap.put("plateType", 1);
		return ApiUtil.getInstance().getApiService().CommonQueryBanner(handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 获取广告图片
	 */
	public Observable<HttpResult<ArrayList<BannerAD>>> bannerAD(String KeyWord, String VGSpaceCode) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		// ByRegion and ByTime are sent as the integer 1 here, whereas the other ad-server requests
		// in this class send the string "1".
		paramsMap.put("VGSpaceCode", VGSpaceCode);
		paramsMap.put("ByRegion", 1);
		paramsMap.put("ByTime", 1);
		// KeyWord is added only when it is non-empty, so for null or "" the key is left out
		// entirely rather than sent blank.
		if (!TextUtils.isEmpty(KeyWord)) {
			paramsMap.put("KeyWord", KeyWord);
		}
		// The request address is the analysis.url system property, or the fallback when that
		// property is unset, followed by the query path.
		return ApiUtil.getInstance().getApiService().getADBannerObs(System.getProperty("analysis.url", "https://analysis.example") + "/Analysis/AppQuerydg", handleParams(paramsMap)).compose(compose());

	}
	/**
	 * 获取Banner列表，首页广告滚动Banner
	 */
	public Observable<HttpResult<List<BannerBean>>> CommonQueryBanner(String materialCode,String url) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		// Unlike bannerAD, KeyWord is always put into the map, even when it is null or empty.
		paramsMap.put("KeyWord", materialCode);
		// The url argument is sent as VGSpaceCode; the request address is the ad server URL
		// below, not this argument.
		paramsMap.put("VGSpaceCode", url);
		paramsMap.put("ByRegion", "1");
		paramsMap.put("ByTime", "1");

		return ApiUtil.getInstance().getApiService().CommonQueryBanner(System.getProperty("analysis.url", "https://analytics.example") + "/Analysis/AppQuerydg", handleParams(paramsMap)).compose(compose());

	}
	/**
	 * App题库启动页
	 */
	public Observable<HttpResult<List<BannerBean>>> CommonQueryBannerQB() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("clientType", 1);
		// Identical to CommonQueryBannerQA except for plateType, which is 5 here and 6 there.
		paramsMap.put("plateType", 5);
		return ApiUtil.getInstance().getApiService().CommonQueryBanner(handleParams(paramsMap)).compose(compose());

	}
	/**
	 * App题库启动页
	 */
	public Observable<HttpResult<List<BannerBean>>> CommonQueryBannerQA() {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("clientType", 1);
		paramsMap.put("plateType", 6);
		return ApiUtil.getInstance().getApiService().CommonQueryBanner(handleParams(paramsMap)).compose(compose());

	}
	/**
	 * 获取Banner数组列表
	 */
	public Observable<HttpResult<BannerListBean>> CommonQueryBanners(String KeyWord, String[] VGSpaceCode) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("KeyWord", KeyWord);
		// The whole array is stored as a single map value, and handleParams receives it in that
		// form.
		paramsMap.put("VGSpaceCodeList", VGSpaceCode);
		paramsMap.put("ByRegion", "1");
		paramsMap.put("ByTime", "1");
		// The path ends in AppQuerydgs, which differs from the single-code AppQuerydg path used
		// above only by its trailing s.
		return ApiUtil.getInstance().getApiService().CommonQueryBanners(System.getProperty("analysis.url", "https://analytics.example") + "/Analysis/AppQuerydgs", handleParams(paramsMap)).compose(compose());

	}




	public Observable<HttpResult> CommonAppNavigation(BannerBean bean) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		// bean must not be null, because its material code is read before any request is built.
		paramsMap.put("MaterialCode", bean.getMaterialCode());
		// Posts to the same ad server address as bannerClick.
		return ApiUtil.getInstance().getApiService().CommonAppNavigation(System.getProperty("analysis.url", "https://analytics.example") + "/Analysis/AppNavigation", handleParams(paramsMap)).compose(compose());

	}

	/**
	 * 查询考试倒计时
	 */
	public Observable<HttpResult<Integer>> CommonGetExamCountDownByCourseClassId(int CourseClassId) {
		// Passes a bare course class id to handleParams; CommonGetExamCountDown below does the
		// same with a base class id.
		return ApiUtil.getInstance().getApiService().CommonGetExamCountDownByCourseClassId(handleParams(CourseClassId)).compose(compose());

	}
	/**
	 * 查询考试倒计时
	 */
	public Observable<HttpResult<Integer>> CommonGetExamCountDown(int baseClassId) {
		return ApiUtil.getInstance().getApiService().CommonGetExamCountDown(handleParams(baseClassId)).compose(compose());

	}

	public Observable<HttpResult<String>> bannerClick(String materialCode, String region) {
		LinkedHashMap<String, Object> paramsMap = new LinkedHashMap<>();
		paramsMap.put("MaterialCode", materialCode);
		// Region is added only when it is non-empty, so for null or "" the server gets
		// MaterialCode alone.
		if (!TextUtils.isEmpty(region)) {
			paramsMap.put("Region", region);
		}

		// Uses the generic post service method instead of a dedicated one, and types the response
		// body as a String.
		return ApiUtil.getInstance().getApiService().post(System.getProperty("analysis.url", "https://analytics.example") + "/Analysis/AppNavigation", handleParams(paramsMap)).compose(compose());

	}


}
