/*
 * Builds request parameters for package-course endpoints and returns the API service's Observable
 * for each one. Each method either passes a bare id, or fills a LinkedHashMap whose insertion
 * order fixes the order of the parameters. It then runs the value through the inherited
 * handleParams, calls the matching ApiUtil service method, and applies the inherited compose()
 * before returning. Callers share the one instance that newInstance hands out, and the class keeps
 * no other state.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.BannerBean;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.th.kjjl.ui.common.model.MyCourseListBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class ComboCourseSubscribe extends BaseSubscribe {
    /**
     * The constructor is private, so the instance in SingletonHolder is the only one and callers
     * must go through newInstance.
     */
    private ComboCourseSubscribe(){

    }

    public static ComboCourseSubscribe newInstance() {
        return ComboCourseSubscribe.SingletonHolder.instance;
    }

    /**
     * The instance is created when this nested class is first initialized, normally on the first
     * newInstance call, and JVM class initialization makes that happen exactly once.
     */
    public static class SingletonHolder {
        public static ComboCourseSubscribe instance = new ComboCourseSubscribe();

        private SingletonHolder() {}
    }

    /**
     * 套餐课程获取详情
     */
    public Observable<HttpResult<CourseDetailBean>> ComboCourseGet(int PackageId) {
        // The package id goes to handleParams on its own rather than wrapped in a map, unlike the
        // list queries below.
        return ApiUtil.getInstance().getApiService().ComboCourseGet(handleParams(PackageId)).compose(compose());
    }

    /**
     * 获取套餐课程列表
     */
    public Observable<HttpResult<List<CourseBean>>> ComboCourseQuery(int courseClassId, int page, int pageSize) {
        // A LinkedHashMap keeps insertion order, so handleParams sees courseClassId, pageNo and
        // pageSize in that order.
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        paramsMap.put("courseClassId",courseClassId);
        paramsMap.put("pageNo",page);
        paramsMap.put("pageSize",pageSize);
        return ApiUtil.getInstance().getApiService().ComboCourseQuery(handleParams(paramsMap)).compose(compose());
    }
    /**
     * 获取套餐课程列表
     */
    public Observable<HttpResult<List<CourseBean>>> ComboCourseQuery(int pageNo, int pageSize) {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        // This overload filters by the IsMemberPackage flag instead of a class id, and uses the
        // same service call as the three-argument version.
        paramsMap.put("IsMemberPackage",true);
        paramsMap.put("pageNo",pageNo);
        paramsMap.put("pageSize",pageSize);
        return ApiUtil.getInstance().getApiService().ComboCourseQuery(handleParams(paramsMap)).compose(compose());
    }
    /**
     * 获取套餐课程列表
     */
    public Observable<HttpResult<List<CourseBean>>> ComboCourseQueryBase(int baseClassId, int page, int pageSize) {
        // Same endpoint as ComboCourseQuery, but keyed by baseClassId instead of courseClassId.
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        paramsMap.put("baseClassId",baseClassId);
        paramsMap.put("pageNo",page);
        paramsMap.put("pageSize",pageSize);
        return ApiUtil.getInstance().getApiService().ComboCourseQuery(handleParams(paramsMap)).compose(compose());
    }


    /**
     * 获取套餐课程Banner列表
     */
    public Observable<HttpResult<List<BannerBean>>> ComboCourseQueryBanner() {
        return ApiUtil.getInstance().getApiService().ComboCourseQueryBanner().compose(compose());
    }

    /**
     * 课程中心分类
     */
    public Observable<HttpResult<List<CourseTypeBean>>> ComboCourseQueryCategory() {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        // The parent class id is fixed at 40, so callers cannot ask for another root.
        paramsMap.put("parentClassId",40);
        return ApiUtil.getInstance().getApiService().ComboCourseQueryCategory(handleParams(paramsMap)).compose(compose());
    }
    /**
     * 模拟考试专区
     */
    public Observable<HttpResult<List<CourseBean>>> ComboExamQuery(int baseClassID, int page, int pageSize) {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        // Reuses the ComboCourseQuery endpoint with a fixed PaperTypeId of 16. The keys are
        // capitalised here (BaseClassID), unlike baseClassId in ComboCourseQueryBase, and they are
        // sent exactly as written.
        paramsMap.put("BaseClassID",baseClassID);
        paramsMap.put("PaperTypeId",16);
        paramsMap.put("pageNo",page);
        paramsMap.put("pageSize",pageSize);
        return ApiUtil.getInstance().getApiService().ComboCourseQuery(handleParams(paramsMap)).compose(compose());
    }
    /**
     * 根据套餐课程ID查询自己所开通的所有课程
     * @param comboCourseId 套餐id
     */
    public Observable<HttpResult<List<MyCourseListBean>>> QueryBuyedCourseListByComboInClass(int comboCourseId) {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        paramsMap.put("ComboCourseId",comboCourseId);
        return ApiUtil.getInstance().getApiService().QueryBuyedCourseListByComboInClass(handleParams(paramsMap)).compose(compose());
    }

    /**
     * 获取直播和套餐课程列表
     * @param packageId 属性分类
     */
    public Observable<HttpResult<List<CourseBean>>> QueryComboCourseAndLiveForDS(int packageId, int page) {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        paramsMap.put("PackageId",packageId);
        paramsMap.put("pageNo",page);
        // The page size is fixed at 20 and callers choose only the page, so page 2 asks for the
        // second block of 20.
        paramsMap.put("pageSize",20);
        return ApiUtil.getInstance().getApiService().QueryComboCourseAndLiveForDS(handleParams(paramsMap)).compose(compose());
    }

    /**
     * 获取已开通的直播和套餐课程列表
     * @param packageId 属性分类
     */
    public Observable<HttpResult<List<CourseBean>>> QueryMyComboCourseAndLiveForDS(int packageId, int page) {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        paramsMap.put("PackageId",packageId);
        paramsMap.put("pageNo",page);
        // Same parameters as QueryComboCourseAndLiveForDS, sent to the endpoint for courses the
        // user has already opened.
        paramsMap.put("pageSize",20);
        return ApiUtil.getInstance().getApiService().QueryMyComboCourseAndLiveForDS(handleParams(paramsMap)).compose(compose());

    }




    /**
     * 根据类型查询会员在售商品
     */
    public Observable<HttpResult<List<CourseBean>>> getVipPriceList() {
        LinkedHashMap<String,Object> paramsMap=new LinkedHashMap<>();
        // A single request with pageNo 1 and pageSize 999 fetches member packages in one page, so
        // any items beyond 999 are never asked for. The key here is lowercase isMemberPackage,
        // unlike IsMemberPackage in the two-argument ComboCourseQuery.
        paramsMap.put("isMemberPackage",true);
        paramsMap.put("pageNo",1);
        paramsMap.put("pageSize",999);
        return ApiUtil.getInstance().getApiService().ComboCourseQuery(handleParams(paramsMap)).compose(compose());

    }
}
