/*
 * Wraps the my-class endpoints: class terms, subjects, details, paper types, schedules,
 * attendance, course progress, course and live detail, questions and notices. Each method either
 * builds an ordered parameter map or passes a single int id or null through the inherited
 * handleParams. It then calls ApiUtil's service and applies compose(). No state is shared between
 * calls, so any order works.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CourseDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassBean;
import com.th.kjjl.ui.myclass.model.MyClassCourseBean;
import com.th.kjjl.ui.myclass.model.MyClassDetailBean;
import com.th.kjjl.ui.myclass.model.MyClassNoticeBean;
import com.th.kjjl.ui.myclass.model.MyClassQbBean;
import com.th.kjjl.ui.myclass.model.MyClassTaskBean;
import com.th.kjjl.ui.myclass.model.MyClassTypeBean;
import com.quaberio.kjjl.ui.qa.model.QuestionInfoBean;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class MyClassSubscribe extends BaseSubscribe {

    private MyClassSubscribe() {
    }

    public static MyClassSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static MyClassSubscribe instance = new MyClassSubscribe();

        private SingletonHolder() {
        }
    }

    //查询我的班级
    public Observable<HttpResult<List<MyClassBean>>> MyClassTermQuery() {
        // null is passed to handleParams when the endpoint takes no arguments. This class relies
        // on handleParams accepting it.
        return ApiUtil.getInstance().getApiService().MyClassTermQuery(handleParams(null))
                .compose(compose());
    }

    //切换班级
    public Observable<HttpResult<List<MyClassTypeBean>>> MyClassQuerySubjects(int classTermId) {
        // The class term id is passed as a bare int, not in a map.
        return ApiUtil.getInstance().getApiService().MyClassQuerySubjects(handleParams(classTermId))
                .compose(compose());
    }

    //班级详情
    public Observable<HttpResult<MyClassDetailBean>> MyClassTermDetail(int id) {
        // Passes only the id. The result is a single MyClassDetailBean.
        return ApiUtil.getInstance().getApiService().MyClassTermDetail(handleParams(id))
                .compose(compose());
    }

    //班级试卷—获取试卷类型
    public Observable<HttpResult<List<MyClassQbBean>>> MyClassQueryPaperType() {
        // Takes no arguments and passes null, the same way the class-term query does.
        return ApiUtil.getInstance().getApiService().MyClassQueryPaperType(handleParams(null))
                .compose(compose());
    }

    //班级进度安排
    public Observable<HttpResult<List<MyClassTaskBean>>> MyClassTermQuerySchedule(int classTermId, int pageIndex, int pageSize) {
        // pageIndex is sent under the key pageNo, with paging values forwarded unchanged.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("classTermId", classTermId);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().MyClassTermQuerySchedule(handleParams(params))
                .compose(compose());
    }

    //签到，更新进度状态
    public Observable<HttpResult> MyClassTermUpdateScheduleAttend(int classTermId, int scheduleId, int scheduleItemId) {
        // All three ids are sent together to mark one schedule item as attended.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("classTermId", classTermId);
        params.put("scheduleId", scheduleId);
        params.put("scheduleItemId", scheduleItemId);
        return ApiUtil.getInstance().getApiService().MyClassTermUpdateScheduleAttend(handleParams(params))
                .compose(compose());
    }

    //班级进度安排
    public Observable<HttpResult<List<MyClassCourseBean>>> MyClassQueryCourseProgress(int classTermId, int tabPosition) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("classTermId", classTermId);
        // The tabPosition argument is sent to the server under the key subjectId.
        params.put("subjectId", tabPosition);
        return ApiUtil.getInstance().getApiService().MyClassQueryCourseProgress(handleParams(params))
                .compose(compose());
    }

    public Observable<HttpResult<CourseDetailBean>> MyClassQueryCourseDetail(int termScheduleId) {
        // Uses the same schedule id as MyClassQueryLiveDetail but calls the course-detail
        // endpoint.
        return ApiUtil.getInstance().getApiService().MyClassQueryCourseDetail(handleParams(termScheduleId))
                .compose(compose());
    }

    public Observable<HttpResult<CourseDetailBean>> MyClassQueryLiveDetail(int termScheduleId) {
        // Returns the same CourseDetailBean type as the course query, but comes from the
        // live-detail endpoint.
        return ApiUtil.getInstance().getApiService().MyClassQueryLiveDetail(handleParams(termScheduleId))
                .compose(compose());
    }

    //我的提问列表
    public Observable<HttpResult<List<QuestionInfoBean>>> MyClassTermQueryQuestionList(int pageIndex, int pageSize) {
        // No class term id is sent, so the list is not limited to one class by this method.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().MyClassTermQueryQuestionList(handleParams(params))
                .compose(compose());
    }

    //公告列表
    public Observable<HttpResult<List<MyClassNoticeBean>>> MyClassGetNoticeList(int classTermId, int pageIndex, int pageSize) {
        // Sends the class term id along with the paging values, which are forwarded unchanged.
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("classTermId", classTermId);
        params.put("pageNo", pageIndex);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().MyClassGetNoticeList(handleParams(params))
                .compose(compose());
    }


}
