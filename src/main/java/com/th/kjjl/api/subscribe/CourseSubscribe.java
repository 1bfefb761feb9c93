/*
 * Wraps the course, free open-class, combo-package and training-camp requests of the app's API
 * service. Each method gathers its arguments, usually into a LinkedHashMap, hands them to the
 * inherited handleParams, calls the matching method on ApiUtil.getInstance().getApiService(), and
 * applies the inherited compose() transformer to the RxJava Observable it gets back. Callers reach
 * the one shared instance through newInstance(); the class declares no fields of its own, so its
 * methods need no set order of calls. Several optional keys are left out of the map when their
 * value is zero, negative or empty. Four training-camp list queries fix the page at 1 and the size
 * at 99.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.common.model.CourseBean;
import com.th.kjjl.ui.common.model.CourseTypeBean;
import com.th.kjjl.ui.common.model.FreeInviteBean;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.main.course.model.ResBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsCourseBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsNoticeBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsResBean;
import com.th.kjjl.ui.main.mine.combods.ds.bean.ComboDsSubjectBean;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.quaberio.kjjl.ui.shop.model.CourseRecommendBean;
import com.th.kjjl.ui.train.live.bean.TrainHelpBean;
import com.th.kjjl.ui.train.live.bean.TrainNoticeBean;
import com.th.kjjl.ui.train.live.bean.TrainResBean;
import com.th.kjjl.ui.train.live.bean.TrainWorkBean;
import com.th.kjjl.ui.train.model.TrainArticleBean;
import com.th.kjjl.ui.train.model.TrainBean;
import com.th.kjjl.ui.train.model.TrainClassBean;
import com.th.kjjl.ui.train.model.TrainKnowledgeBean;
import com.th.kjjl.ui.train.model.TrainKnowledgePointBean;
import com.th.kjjl.ui.train.model.TrainResultBean;
import com.th.kjjl.ui.train.model.TrainTaskBean;
import com.th.kjjl.ui.train.model.TrainTestBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class CourseSubscribe extends BaseSubscribe {

    /**
     * Returns the one shared instance held by SingletonHolder on every call, not a new object,
     * whatever the method name suggests.
     */
    public static CourseSubscribe newInstance() {
        return CourseSubscribe.SingletonHolder.instance;
    }

    /**
     * Holder idiom: the JVM runs the initializer of instance when this class is first used, so
     * CourseSubscribe is built lazily on the first newInstance call or the first direct read of
     * instance.
     */
    public static class SingletonHolder {
        public static CourseSubscribe instance = new CourseSubscribe();

        private SingletonHolder() {
        }
    }
    /**
     * Private so that other classes must go through newInstance and share the holder's instance.
     */
    private CourseSubscribe() {
    }

    /**
     * 直播 - 取各种AVGScope
     *goodsId	课程
     *goodsType	类别
     */
    public Observable<HttpResult<CommentBean>> CourseGetAvgGrade(int goodsId, int goodsType){
        // A raw LinkedHashMap keeps keys in insertion order, so goodsId comes before goodsType
        // when the map reaches handleParams.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("goodsId", goodsId);
        params.put("goodsType", goodsType);
        // The service method's Observable is passed through compose() from BaseSubscribe before it
        // goes back to the caller; every method in this class ends the same way.
        return ApiUtil.getInstance().getApiService().CourseGetAvgGrade(handleParams(params))
                .compose(compose());
    }

    /**
     * 直播 - 点赞Add
     */
    public Observable<HttpResult> CourseAddPraise(int goodsId){
        // Passes the bare goodsId to handleParams rather than a keyed map.
        return ApiUtil.getInstance().getApiService().CourseAddPraise(handleParams(goodsId))
                .compose(compose());
    }

    /**
     * 直播 - 点赞Cancel
     */
    public Observable<HttpResult> CourseCancelPraise(int goodsId){
        // Built the same way as CourseAddPraise; the two differ only in the service method they
        // call.
        return ApiUtil.getInstance().getApiService().CourseCancelPraise(handleParams(goodsId))
                .compose(compose());
    }

    /**
     * 课程 - 相关推荐
     */
    public Observable<HttpResult<List<CourseRecommendBean>>> QueryRelations(int goodsId, int goodsType, int pageNo, int pageSize){
        // pageNo and pageSize are forwarded as given, with no range check here, so valid paging
        // values are the caller's concern.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("goodsId", goodsId);
        params.put("goodsType", goodsType);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().QueryRelations(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 课表
     */
    public Observable<HttpResult<List<ResBean>>> CourseQueryAttachmentTree(String videoId){
        // videoId is a String here, unlike the int ids used elsewhere, and goes to handleParams
        // bare.
        return ApiUtil.getInstance().getApiService().CourseQueryAttachmentTree(handleParams(videoId))
                .compose(compose());
    }

    /**
     * 课程 - 广告投放
     */
    public Observable<HttpResult<List<CourseBean>>> QuerySpreadLivesByAccountId(int pageNo, int pageSize){
        // Only the paging pair goes into the map; this method puts no account id into it.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().QuerySpreadLivesByAccountId(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 添加评论
     * @param methodEffect 方法效果
     * @param logicClear 逻辑清晰
     * @param courseService 服务
     */
    public Observable<HttpResult<CommentBean>> CourseAddComment(int goodsId, int starCount,
                                                                  int methodEffect, int logicClear,
                                                                  int courseService, String description){
        // All six values are put in unconditionally; description goes in even when it is null or
        // empty, since LinkedHashMap accepts null values.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("goodsId", goodsId);
        params.put("starCount", starCount);
        params.put("methodEffect", methodEffect);
        params.put("logicClear", logicClear);
        params.put("courseService", courseService);
        params.put("description", description);
        return ApiUtil.getInstance().getApiService().CourseAddComment(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 评论列表
     */
    public Observable<HttpResult<List<CommentBean>>> CourseQueryComments(int goodsId,
                                                                           int goodsType,
                                                                           int pageNo){
        // Passes three bare values to handleParams with no page size; only their order, goodsId,
        // goodsType, pageNo, ties each value to its meaning here.
        return ApiUtil.getInstance().getApiService().CourseQueryComments(handleParams(goodsId,
                goodsType, pageNo)).compose(compose());
    }

    /**
     * 课程 - 直播已购
     */
    public Observable<HttpResult<List<CourseBean>>> CourseQueryBuyedCourse(int courseClassId,
                                                                           int goodsTypes,
                                                                             int activityTypes,
                                                                           int sortWay, int pageNo,
                                                                           int pageSize){
        // courseClassId, sortWay and the paging pair are always sent. goodsTypes and activityTypes
        // are optional filters that are dropped when 0 or below. Example: (3, 0, 2, 1, 1, 20)
        // yields courseClassId=3, activityTypes=2, sortWay=1, pageNo=1, pageSize=20, with no
        // goodsTypes key.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("courseClassId", courseClassId);
        if(goodsTypes>0){
            params.put("goodsTypes", goodsTypes);
        }
        if(activityTypes>0){
            params.put("activityTypes", activityTypes);
        }
        params.put("sortWay", sortWay);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CourseQueryBuyedCourse(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 学习记录
     * status	学习状态，小于0时不传
     */
    public Observable<HttpResult<List<CourseBean>>> CourseQueryStudyRecord(int status,
                                                                             int pageNo, int pageSize){
        // status uses a lower cutoff than the other optional keys and is dropped only when below
        // 0, so status 0 is still sent. Example: (-1, 1, 10) yields just pageNo=1 and pageSize=10.
        LinkedHashMap params = new LinkedHashMap<>();
        if(status>-1){
            params.put("status", status);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CourseQueryStudyRecord(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 按分类取学习记录
     */
    public Observable<HttpResult<List<CourseBean>>> CourseQueryStudyRecordByBaseClassId(int baseClassId,
                                                                             int pageNo, int pageSize){
        // Calls the same CourseQueryStudyRecord service method as CourseQueryStudyRecord, with
        // baseClassId in place of status; baseClassId is always sent, even when it is 0.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("baseClassId", baseClassId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CourseQueryStudyRecord(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 按用户取学习记录（圈子成员的学习页）
     */
    public Observable<HttpResult<List<CourseBean>>> CourseQueryStudyRecordByAccountId(int accountId,
                                                                             int pageNo, int pageSize){
        // Third variant on that same service method. It filters by accountId, which is always put
        // in, and sends both paging keys like the other two.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("accountId", accountId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CourseQueryStudyRecord(handleParams(params))
                .compose(compose());
    }

    /**
     * 免费公开课 - 填写试听信息 - 提交数据
     */
    public Observable<HttpResult<Boolean>> FreeActivitySubmit(int activityId){
        // staffId is always sent as 0, so callers cannot set it through this method.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("activityId", activityId);
        params.put("staffId", 0);
        return ApiUtil.getInstance().getApiService().FreeActivitySubmit(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 弹窗
     */
    public Observable<HttpResult<List<FreeInviteBean>>> FreeActivityQueryRecommended(int freeClassId){
        // Passes the bare freeClassId to handleParams and gets back a list of FreeInviteBean;
        // FreeActivityGet below passes an activityId the same way and gets a single bean.
        return ApiUtil.getInstance().getApiService().FreeActivityQueryRecommended(handleParams(freeClassId))
                .compose(compose());
    }

    /**
     * 课程 - 弹窗
     */
    public Observable<HttpResult<FreeInviteBean>> FreeActivityGet(int activityId){
        return ApiUtil.getInstance().getApiService().FreeActivityGet(handleParams(activityId))
                .compose(compose());
    }

    /**
     * 免费公开课 - 已激活列表
     * baseId 不大于0时不传
     */
    public Observable<HttpResult<List<FreeInviteBean>>> QueryActivated(int baseId, int pageNo, int pageSize){
        // baseId is dropped when 0 or below. Example: (0, 2, 10) sends only pageNo=2 and
        // pageSize=10, while (7, 2, 10) adds baseId=7 first.
        LinkedHashMap params = new LinkedHashMap<>();
        if(baseId>0){
            params.put("baseId", baseId);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().QueryActivated(handleParams(params))
                .compose(compose());
    }

    /**
     * 免费公开课 - 未激活列表
     * baseId 不大于0时不传
     */
    public Observable<HttpResult<List<FreeInviteBean>>> QueryInactive(int baseId, int pageNo, int pageSize){
        // Builds exactly the same map as QueryActivated; the two differ only in the service method
        // they call.
        LinkedHashMap params = new LinkedHashMap<>();
        if(baseId>0){
            params.put("baseId", baseId);
        }
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().QueryInactive(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 分类
     */
    public Observable<HttpResult<List<CourseTypeBean>>> CourseQueryCategory(int parentClassId){
        // parentClassId is always put in, including 0 or negative values.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("parentClassId", parentClassId);
        return ApiUtil.getInstance().getApiService().CourseQueryCategory(handleParams(params))
                .compose(compose());
    }

    /**
     * 课程 - 免费直播
     */
    public Observable<HttpResult<List<CourseBean>>> CourseQueryFreeByClassId(int baseClassId,
                                                                               int pageNo, int pageSize){
        // Calls the general CourseQuery service method rather than a dedicated one, adding a fixed
        // Boolean isOpenClass=true entry next to baseClassId and the paging pair.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("baseClassId", baseClassId);
        params.put("isOpenClass", true);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().CourseQuery(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 各资料
     * subjectId 不大于0时不传
     */
    public Observable<HttpResult<List<ComboDsResBean>>> QueryComboMaterialForDS(int comboId, int subjectId) {
        // The four combo queries from here on share one map shape: comboId is always put in, and
        // subjectId only when it is above 0. Example: (12, 0) sends comboId=12 alone, while (12,
        // 5) sends comboId=12 then subjectId=5.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        if(subjectId>0){
            params.put("subjectId", subjectId);
        }
        return ApiUtil.getInstance().getApiService().QueryComboMaterialForDS(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 各直播
     */
    public Observable<HttpResult<List<ComboDsCourseBean>>> QueryChapterCourseForDS(int comboId, int subjectId) {
        // Builds the same map as QueryComboMaterialForDS but parses the reply into
        // ComboDsCourseBean items.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        if(subjectId>0){
            params.put("subjectId", subjectId);
        }
        return ApiUtil.getInstance().getApiService().QueryChapterCourseForDS(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 公告
     */
    public Observable<HttpResult<List<ComboDsNoticeBean>>> QueryComboNoticeForDS(int comboId, int subjectId) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        if(subjectId>0){
            params.put("subjectId", subjectId);
        }
        return ApiUtil.getInstance().getApiService().QueryComboNoticeForDS(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 推荐
     */
    public Observable<HttpResult<List<ComboDsCourseBean>>> QueryComboRecommendForDS(int comboId, int subjectId) {
        // Calls a different service method from QueryChapterCourseForDS but decodes into the same
        // ComboDsCourseBean type.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        if(subjectId>0){
            params.put("subjectId", subjectId);
        }
        return ApiUtil.getInstance().getApiService().QueryComboRecommendForDS(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 专业期信息
     */
    public Observable<HttpResult<List<ComboDsSubjectBean>>> QueryComboDSSubjectList(int comboId) {
        // comboId is the only key. QueryComboDSSubjectListForUser builds an identical map and
        // differs only in the service method it calls.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        return ApiUtil.getInstance().getApiService().QueryComboDSSubjectList(handleParams(params))
                .compose(compose());
    }

    /**
     * 组合包 - 专业期信息-用户版
     */
    public Observable<HttpResult<List<ComboDsSubjectBean>>> QueryComboDSSubjectListForUser(int comboId) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("comboId", comboId);
        return ApiUtil.getInstance().getApiService().QueryComboDSSubjectListForUser(handleParams(params))
                .compose(compose());
    }

    /***************************************参营******************************************/

    /**
     * 参训 - 切换班期情况的参训班级
     * termId	班级Id
     */
    public Observable<HttpResult<List<TrainBean>>> TrainingCampQueryJoinedTerm(int termId) {
        // termId is the only key here, with no paging pair, unlike the term-scoped list queries
        // that follow.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryJoinedTerm(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 班级资料
     * termId	班级Id
     */
    public Observable<HttpResult<List<TrainResBean>>> TrainingCampQueryMaterial(int termId) {
        // Page is fixed at 1 with size 99, so callers cannot ask for any other page through this
        // method. The notice, work and question queries below use the same fixed pair.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        params.put("pageNo", 1);
        params.put("pageSize", 99);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryMaterial(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 班级公告
     * termId	班级Id
     */
    public Observable<HttpResult<List<TrainNoticeBean>>> TrainingCampQueryNotice(int termId) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        params.put("pageNo", 1);
        params.put("pageSize", 99);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryNotice(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 班级作业
     * termId	班级Id
     */
    public Observable<HttpResult<List<TrainWorkBean>>> TrainingCampQueryWork(int termId) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        params.put("pageNo", 1);
        params.put("pageSize", 99);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryWork(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 回答作业
     * workId	作业Id
     * fileIds 文件，为空时不传
     * detail	答案
     */
    public Observable<HttpResult> TrainingCampAnswerWork(int workId, List<TrainWorkBean.FilesModel> fileIds, String detail) {
        // fileIds must not be null, because isEmpty is called on it directly and a null list
        // throws NullPointerException before any request is built. An empty list leaves out the
        // files key; otherwise the list object itself is put in under files. detail is always
        // sent.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("workId", workId);
        if(!fileIds.isEmpty()) {
            params.put("files", fileIds);
        }
        params.put("detail", detail);
        return ApiUtil.getInstance().getApiService().TrainingCampAnswerWork(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 班级问答
     * termId	班级Id
     */
    public Observable<HttpResult<List<TrainHelpBean>>> TrainingCampQueryQuestion(int termId) {
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        params.put("pageNo", 1);
        params.put("pageSize", 99);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryQuestion(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 取我加入的班级
     */
    public Observable<HttpResult<List<TrainBean>>> TrainingQueryJoinedTerm(int pageNo,
                                                                                  int pageSize){
        // Unlike the term-scoped queries, this one takes paging from the caller and sends no term
        // id.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().TrainingQueryJoinedTerm(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 提交任务
     * taskId	Id
     * goodsType	参训任务类型
     * studyTime	学习时长
     */
    public Observable<HttpResult> TrainingCampAddCampTaskRecord(TrainTaskBean bean) {
        // bean must not be null. Its id is sent under taskId and its proType under goodsType, so
        // the map keys do not match the getter names; studyTime goes through unchanged.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("taskId", bean.getId());
        params.put("goodsType", bean.getProType());
        params.put("studyTime", bean.getStudyTime());
        return ApiUtil.getInstance().getApiService().TrainingCampAddCampTaskRecord(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 班级成员
     * termId	班级Id
     */
    public Observable<HttpResult<TrainResultBean>> TrainingCampGetUserStatistics(int termId) {
        // termId goes to handleParams bare, as it does in TrainingCampGetTestingRecord and
        // TrainingCampQueryKnowledge.
        return ApiUtil.getInstance().getApiService().TrainingCampGetUserStatistics(handleParams(termId))
                .compose(compose());
    }

    /**
     * 参训 - 班级学习成绩
     * termId	班级Id
     */
    public Observable<HttpResult<TrainTestBean>> TrainingCampGetTestingRecord(int termId) {
        return ApiUtil.getInstance().getApiService().TrainingCampGetTestingRecord(handleParams(termId))
                .compose(compose());
    }

    /**
     * 参训 - 直播info
     * param	liveId
     */
    public Observable<HttpResult<VideoBean>> TrainingCampGetLiveInfo(String liveId) {
        // liveId, like the videoId, articleId and pointId of the methods below, is a String passed
        // bare to handleParams.
        return ApiUtil.getInstance().getApiService().TrainingCampGetLiveInfo(handleParams(liveId))
                .compose(compose());
    }

    /**
     * 参训 - 直播回放
     * param	videoId
     */
    public Observable<HttpResult<VideoBean>> TrainingCampGetVideo(String videoId) {
        return ApiUtil.getInstance().getApiService().TrainingCampGetVideo(handleParams(videoId))
                .compose(compose());
    }

    /**
     * 参训 - 文章内容
     * param	articleId
     */
    public Observable<HttpResult<TrainArticleBean>> TrainingCampGetArticle(String articleId) {
        return ApiUtil.getInstance().getApiService().TrainingCampGetArticle(handleParams(articleId))
                .compose(compose());
    }

    /**
     * 参训 - 知识点
     * param	termId
     */
    public Observable<HttpResult<List<TrainKnowledgeBean>>> TrainingCampQueryKnowledge(int termId) {
        return ApiUtil.getInstance().getApiService().TrainingCampQueryKnowledge(handleParams(termId))
                .compose(compose());
    }

    /**
     * 班期 - 按考试取知识点
     * examId	考试Id
     */
    public Observable<HttpResult<List<TrainKnowledgeBean>>> MyClassTermQueryKnowledge(String examId) {
        // TrainingCampQueryKnowledge passes termId bare, but this method wraps examId in a map
        // under the key examId, even though it returns the same TrainKnowledgeBean list type.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("examId", examId);
        return ApiUtil.getInstance().getApiService().MyClassTermQueryKnowledge(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 知识点 - 子项
     * param	id
     */
    public Observable<HttpResult<TrainKnowledgePointBean>> TrainingCampQueryKnowledgePoint(String pointId) {
        return ApiUtil.getInstance().getApiService().TrainingCampQueryKnowledgePoint(handleParams(pointId))
                .compose(compose());
    }

    /**
     * 参训 - 参训管理
     */
    public Observable<HttpResult<List<TrainClassBean>>> TrainingCampQuery() {
        // Passes null to handleParams in place of a parameter map.
        return ApiUtil.getInstance().getApiService().TrainingCampQuery(handleParams(null))
                .compose(compose());
    }

    /**
     * 参训 - 参训列表（课程管理一级）
     * campId	训练营Id
     */
    public Observable<HttpResult<List<TrainBean>>> TrainingCampQueryTerm(int campId,
                                                                      int pageNo, int pageSize) {
        // campId is always sent, and paging is taken from the caller rather than fixed at 1 and
        // 99.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("campId", campId);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().TrainingCampQueryTerm(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 免费加入
     * termId	班级Id
     */
    public Observable<HttpResult> TrainingCampFreeJoin(int termId) {
        // Wraps termId in a map, while the getters that follow pass their ids bare.
        LinkedHashMap params = new LinkedHashMap<>();
        params.put("termId", termId);
        return ApiUtil.getInstance().getApiService().TrainingCampFreeJoin(handleParams(params))
                .compose(compose());
    }

    /**
     * 参训 - 任务
     * taskId	任务Id
     */
    public Observable<HttpResult<TrainTaskBean>> TrainingCampGetTask(int taskId) {
        return ApiUtil.getInstance().getApiService().TrainingCampGetTask(handleParams(taskId))
                .compose(compose());
    }

    /**
     * 参训 - 班级详情
     * classId	班级Id
     */
    public Observable<HttpResult<TrainBean>> TrainingCampGetTerm(int classId) {
        // The argument is named classId here but goes to handleParams bare, the same way termId
        // does in the other getters.
        return ApiUtil.getInstance().getApiService().TrainingCampGetTerm(handleParams(classId))
                .compose(compose());
    }

}
