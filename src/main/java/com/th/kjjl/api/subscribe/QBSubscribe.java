/*
 * Builds the request for each question-bank call and returns the resulting Observable, keeping no
 * state of its own apart from the single shared instance. Most methods follow one path. They put
 * named values into an insertion-ordered LinkedHashMap, or take a single value as it is, and pass
 * it through the inherited handleParams. They then call the matching method on
 * ApiUtil.getInstance().getApiService() and apply the inherited compose() transformer. Optional
 * ids go into the map only when they are positive. A few methods choose between two service
 * endpoints based on an int flag.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.th.kjjl.api.HttpResult;
import com.quaberio.kjjl.api.presenter.BaseMvpView;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.quaberio.kjjl.ui.qa.model.CommentBean;
import com.th.kjjl.ui.qa.model.QABean;
import com.th.kjjl.ui.qb.model.AnswerResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;
import com.th.kjjl.ui.qb.model.ExamInfoBean;
import com.th.kjjl.ui.qb.model.ExamLastLoggerBean;
import com.th.kjjl.ui.qb.model.ExamResultBean;
import com.th.kjjl.ui.qb.model.PagerAnswerResult;
import com.th.kjjl.ui.qb.model.PaperBuyedBean;
import com.th.kjjl.ui.qb.model.QBChapterBean;
import com.th.kjjl.ui.qb.model.QBCollectBean;
import com.th.kjjl.ui.qb.model.QBEasyErrorBean;
import com.th.kjjl.ui.qb.model.QBMockBean;
import com.quaberio.kjjl.ui.qb.model.QBNoteBean;
import com.th.kjjl.ui.qb.model.QBRecordBean;
import com.th.kjjl.ui.qb.model.QBTypeBean;
import com.th.kjjl.ui.qb.model.QBTypeListBean;
import com.th.kjjl.ui.qb.model.SecretExam;
import com.th.kjjl.ui.qb.model.SecretExamCategory;
import com.th.kjjl.ui.qb.model.SecretExamPager;
import com.th.kjjl.ui.qb.model.UserConfig;
import com.th.kjjl.ui.qb.v2.model.QBNewChapterBean;
import com.th.kjjl.ui.qb.v2.model.QBNewKnowledgePointBean;
import com.th.kjjl.ui.qb.v2.model.QBNewReportBean;
import com.th.kjjl.utils.LogUtil;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

/**
 * 题库网络请求
 */

public class QBSubscribe extends BaseSubscribe {

    /**
     * Returns whatever SingletonHolder.instance holds. The holder class is initialized the first
     * time it is touched, so the shared object is created on the first call here rather than when
     * QBSubscribe itself loads.
     */
    public static QBSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Private so that other code cannot create more instances; the only construction happens
     * inside SingletonHolder.
     */
    private QBSubscribe() {
    }

    /**
     * Nested holder that defers creating the shared QBSubscribe until newInstance first reads its
     * field. The JVM initializes a class only once, so concurrent first calls still see a single
     * construction.
     */
    public static class SingletonHolder {
        /**
         * Set once, during the holder's class initialization; newInstance reads this field.
         */
        public static QBSubscribe instance = new QBSubscribe();

        private SingletonHolder() {
        }
    }

    /**
     * 提交答疑
     *
     * @param examQuestionId Int 试题ID
     * @param examId         String GUID 所属试卷ID（考试ID）
     * @param quesClassId    Int 系统已经默认的分类ID
     * @param contents       String 问题详细内容
     */
    public Observable<HttpResult> ExaminationAddAsk(int quesClassId, String examId,
                                                      int examQuestionId, String contents) {
        // A raw LinkedHashMap holds both String and Integer values here. LinkedHashMap keeps keys
        // in put order, so whatever reads the map sees quesClassId, examId, examQuestionId,
        // contents in that order.
        LinkedHashMap map = new LinkedHashMap();
        // quesClassId is turned into a String (12 becomes "12"), while examQuestionId on the next
        // lines stays a boxed Integer. Keep these value types as they are when editing.
        map.put("quesClassId", quesClassId + "");
        map.put("examId", examId);
        map.put("examQuestionId", examQuestionId);
        map.put("contents", contents);
        // Both ExaminationAddAsk overloads call the same service method. The only difference is
        // that the six-argument form also adds kpId and imgStr.
        return ApiUtil.getInstance().getApiService().ExaminationAddAsk(handleParams(map)).compose(compose());
    }

    /**
     * 提交答疑（带考点和图片）
     *
     * @param quesClassId    Int 系统已经默认的分类ID
     * @param examId         String GUID 所属试卷ID（考试ID）
     * @param examQuestionId Int 试题ID
     * @param kpId           Int 考点ID
     * @param contents       String 问题详细内容
     * @param imgStr         String 图片
     */
    public Observable<HttpResult> ExaminationAddAsk(int quesClassId, String examId, int examQuestionId,
                                                      int kpId, String contents, String imgStr) {
        // Same key order as the four-argument overload, with kpId placed after examQuestionId and
        // imgStr last. quesClassId is again converted to a String.
        LinkedHashMap map = new LinkedHashMap();
        map.put("quesClassId", quesClassId + "");
        map.put("examId", examId);
        map.put("examQuestionId", examQuestionId);
        // kpId is added even when it is zero or negative; unlike the query methods below, nothing
        // here filters it out.
        map.put("kpId", kpId);
        map.put("contents", contents);
        map.put("imgStr", imgStr);
        return ApiUtil.getInstance().getApiService().ExaminationAddAsk(handleParams(map)).compose(compose());
    }

    /**
     * 添加习题评论（提交评论）
     *
     * @param goodsId     Int 试题ID
     * @param description String 评论详细内容
     */
    public Observable<HttpResult<CommentBean>> ExaminationAddComment(int goodsId, String description) {
        // Both values are always put, whatever they hold. A null description is stored as a null
        // map value, and handleParams receives it as it is.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("goodsId", goodsId);
        map.put("description", description);
        return ApiUtil.getInstance().getApiService().ExaminationAddComment(handleParams(map)).compose(compose());
    }

    /**
     * 习题收藏(添加收藏)
     *
     * @param examId     String GUID 当前习题所在试卷ID
     * @param questionId Int    试题Id
     */
    public Observable<HttpResult> ExaminationAddFavorites(String examId, int questionId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        map.put("questionId", questionId);
        // Pairs with ExaminationRemoveFavoritesByExamId, which sends exactly the same two keys to
        // a different endpoint.
        return ApiUtil.getInstance().getApiService().ExaminationAddFavorites(handleParams(map)).compose(compose());
    }

    /**
     * 添加笔记（提交笔记）
     *
     * @param questionId Int 试题Id
     * @param content    String 笔记内容
     */
    public Observable<HttpResult<QBNoteBean>> ExaminationAddNote(int questionId, String content) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("questionId", questionId);
        map.put("content", content);
        return ApiUtil.getInstance().getApiService().ExaminationAddNote(handleParams(map)).compose(compose());
    }

    /**
     * 习题点赞（赞同）
     *
     * @param goodsId 评论ID
     */
    public Observable<HttpResult> ExaminationAddPraise(int goodsId) {
        // The bare int goes straight to handleParams instead of into a map. Under what name it
        // travels is decided by handleParams and the service method, not here.
        return ApiUtil.getInstance().getApiService().ExaminationAddPraise(handleParams(goodsId)).compose(compose());
    }

    /**
     * 试题纠错（提交试题纠错）
     *
     * @param examId     String 当前试卷ID
     * @param paperId    int 当前试卷ID
     * @param questionId int 当前试题ID
     * @param content    String 反馈内容
     */
    public Observable<HttpResult> ExaminationAddQuestionErrorCorrection(String examId, int paperId,
                                                                          int questionId, String content) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        map.put("paperId", paperId);
        map.put("questionId", questionId);
        map.put("content", content);
        return ApiUtil.getInstance().getApiService().ExaminationAddQuestionErrorCorrection(handleParams(map)).compose(compose());
    }

    /**
     * 习题取消点赞（取消赞同，取消点赞）
     *
     * @param goodsId Int 评论ID
     */
    public Observable<HttpResult> ExaminationCancelPraise(int goodsId) {
        // Mirror of ExaminationAddPraise: same single-int argument shape, different endpoint.
        return ApiUtil.getInstance().getApiService().ExaminationCancelPraise(handleParams(goodsId)).compose(compose());
    }

    /**
     * 检查用户是否已经购买功能
     *
     * @param paperType 功能类型
     */
    public Observable<HttpResult<PaperBuyedBean>> ExaminationCheckIsBuyed(String paperType) {
        // Writes the paperType value through LogUtil.e before every request, under the prefix
        // CheckIsBuyed-examId>>. The request then carries paperType as a single String argument.
        LogUtil.e("CheckIsBuyed-examId>>" + paperType);
        return ApiUtil.getInstance().getApiService().ExaminationCheckIsBuyed(handleParams(paperType)).compose(compose());
    }

    /**
     * 习题笔记删除（删除笔记）
     *
     * @param noteId Int 笔记ID
     */
    public Observable<HttpResult> ExaminationDeleteNote(int noteId) {
        // The single noteId is passed as it is, like the praise methods; ExaminationGetNote uses
        // the same shape.
        return ApiUtil.getInstance().getApiService().ExaminationDeleteNote(handleParams(noteId)).compose(compose());
    }

    /**
     * 获取答疑详情
     *
     * @param qaId Int 答疑ID
     */
    public Observable<HttpResult<QABean>> ExaminationGetAsk(int qaId) {
        return ApiUtil.getInstance().getApiService().ExaminationGetAsk(handleParams(qaId)).compose(compose());
    }

    /**
     * 获取考试结果（开始考试接口）
     *
     * @param examId String 考试ID
     */
    public Observable<HttpResult<PagerAnswerResult>> ExaminationGetExamPagerResult(String examId) {
        // Takes examId directly rather than in a map, and yields a PagerAnswerResult instead of
        // the ExamDetailBean returned by ExaminationGetExamResult.
        return ApiUtil.getInstance().getApiService().ExaminationGetExamPagerResult(handleParams(examId)).compose(compose());
    }

    /**
     * 获取试卷报告（包含错题的难易度和掌握程度信息）
     *
     * @param examId String 考试ID
     */
    public Observable<HttpResult<QBNewReportBean>> ExaminationGetExamReport(String examId) {
        // Unlike its neighbours, the report call wraps examId in a map under the key examId
        // instead of passing the String directly.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        return ApiUtil.getInstance().getApiService().ExaminationGetExamReport(handleParams(map)).compose(compose());
    }

    /**
     * 获取考试结果（开始考试接口）
     *
     * @param examId String 考试ID
     * @param type   int 1：收藏考试；2：错题考试；其他：普通考试结果
     */
    public Observable<HttpResult<ExamDetailBean>> ExaminationGetExamResult(String examId, int type) {
        // type picks the endpoint. For example, 1 goes to ExaminationStartFavoriteExam, 2 goes to
        // ExaminationStartErrorBookExam, and 0, 3 or any negative value falls through to
        // ExaminationGetExamResult. The first two branches build the same request as the
        // standalone ExaminationStartFavoriteExam and ExaminationStartErrorBookExam methods below.
        if (type == 1) {
            return ApiUtil.getInstance().getApiService().ExaminationStartFavoriteExam(handleParams(examId)).compose(compose());
        } else if (type == 2) {
            return ApiUtil.getInstance().getApiService().ExaminationStartErrorBookExam(handleParams(examId)).compose(compose());
        } else {
            return ApiUtil.getInstance().getApiService().ExaminationGetExamResult(handleParams(examId)).compose(compose());
        }
    }

    /**
     * 获取最后一次答题信息（之前做过的某科目试卷类型最后一次考试）
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<ExamLastLoggerBean>> ExaminationGetLastExamLogInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // A subjectId of zero or less leaves the map empty, so an empty (not null) map reaches
        // handleParams and the request carries no subject filter.
        if (subjectId > 0) {
            map.put("subjectId", subjectId);
        }
        return ApiUtil.getInstance().getApiService().ExaminationGetLastExamLogInfo(handleParams(map)).compose(compose());
    }

    /**
     * 获取笔记详情
     *
     * @param noteId Int 笔记ID
     */
    public Observable<HttpResult<QBNoteBean>> ExaminationGetNote(int noteId) {
        return ApiUtil.getInstance().getApiService().ExaminationGetNote(handleParams(noteId)).compose(compose());
    }

    /**
     * 根据某次考试EXAMID（日志GUID）获取单卷信息汇总
     *
     * @param subjectId Int 科目ID
     * @param examId    String 考试ID
     */
    public Observable<HttpResult<ExamResultBean>> ExaminationGetSingleExamSummaryInfo(String examId, int subjectId) {
        // The argument order is examId then subjectId, and both are always put, even when
        // subjectId is zero. ExaminationGetSummeryExamSummaryInfo builds an identical map for a
        // different endpoint.
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationGetSingleExamSummaryInfo(handleParams(map)).compose(compose());
    }

    /**
     * 根据某次考试EXAMID（日志GUID）获取综合汇总信息
     *
     * @param subjectId Int 科目ID
     * @param examId    String 考试ID
     */
    public Observable<HttpResult<ExamResultBean>> ExaminationGetSummeryExamSummaryInfo(String examId, int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        map.put("subjectId", subjectId);
        // The map shape matches ExaminationGetSingleExamSummaryInfo; only the service method
        // differs.
        return ApiUtil.getInstance().getApiService().ExaminationGetSummeryExamSummaryInfo(handleParams(map)).compose(compose());
    }

    /**
     * 计算分享（计算)
     *
     * @param answerLogId String 考试ID
     */
    public Observable<HttpResult<ExamResultBean>> ExaminationJudgment(String answerLogId) {
        // The String is passed directly, whereas ExaminationJudgmentPaper wraps the same id in a
        // map under anwserLogId along with optional task and term ids.
        return ApiUtil.getInstance().getApiService().ExaminationJudgment(handleParams(answerLogId)).compose(compose());
    }

    /**
     * 交卷并计算分数
     *
     * @param answerLogId String 试卷记录ID
     * @param taskId      int 当post参数不为零时，后台会记录当前试卷的答题情况和任务有关联
     * @param termId      int 当post参数不为零时，后台会记录当前试卷用来做考试的流程（当日、当月、系统）
     */
    public Observable<HttpResult<ExamResultBean>> ExaminationJudgmentPaper(String answerLogId, int taskId, int termId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The key is spelled anwserLogId. ExaminationManualJudge and ExaminationSubmitAnswer use
        // the same spelling, so all three must keep matching it.
        map.put("anwserLogId", answerLogId);
        // taskId and termId are each added only when positive. For example, taskId 0 with termId 5
        // yields the map {anwserLogId, termId}, and both at 0 leave only anwserLogId.
        if (taskId > 0) {
            map.put("taskId", taskId);
        }
        if (termId > 0) {
            map.put("termId", termId);
        }
        return ApiUtil.getInstance().getApiService().ExaminationJudgmentPaper(handleParams(map)).compose(compose());
    }

    /**
     * 理论和技能人工判断试题做的对错
     *
     * @param anwserLogId String 答案日志ID
     * @param questionId  int 课题ID
     * @param isRight     boolean 是否正确
     */
    public Observable<HttpResult> ExaminationManualJudge(String anwserLogId, int questionId, boolean isRight) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("anwserLogId", anwserLogId);
        map.put("questionId", questionId);
        // The boolean is autoboxed to Boolean, so the map holds true or false rather than a number
        // or a string.
        map.put("isRight", isRight);
        return ApiUtil.getInstance().getApiService().ExaminationManualJudge(handleParams(map)).compose(compose());
    }

    /**
     * 习题笔记取消点赞
     *
     * @param noteId Int 笔记ID
     */
    public Observable<HttpResult> ExaminationNoteCancelZan(int noteId) {
        // The cancel and add like calls for notes take the same single noteId shape and differ
        // only in the service method.
        return ApiUtil.getInstance().getApiService().ExaminationNoteCancelZan(handleParams(noteId)).compose(compose());
    }

    /**
     * 习题笔记点赞
     *
     * @param noteId Int 笔记ID
     */
    public Observable<HttpResult> ExaminationNoteZan(int noteId) {
        return ApiUtil.getInstance().getApiService().ExaminationNoteZan(handleParams(noteId)).compose(compose());
    }

    /**
     * 查询所有考点
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryAllSiteTest(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // The public name uses AllSiteTest while the service method is spelled
        // ExaminationQueryALLSiteTest. Searching for one spelling will not find the other.
        return ApiUtil.getInstance().getApiService().ExaminationQueryALLSiteTest(handleParams(map)).compose(compose());
    }

    /**
     * 查询答疑部分列表
     *
     * @param quesClassId    Int 课程ID
     * @param examQuestionId Int 试题ID
     */
    public Observable<HttpResult<List<QABean>>> ExaminationQueryAsk(int quesClassId, int examQuestionId,
                                                                      int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // quesClassId and examQuestionId act as optional filters and are sent only when positive.
        // pageNo and pageSize are always sent, with no range check, so a page number of 0 or a
        // negative size reaches the request unchanged.
        if (quesClassId > 0) {
            map.put("quesClassId", quesClassId);
        }
        if (examQuestionId > 0) {
            map.put("examQuestionId", examQuestionId);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryAsk(handleParams(map)).compose(compose());
    }

    /**
     * 查询答疑部分列表（可按考点筛选）
     *
     * @param quesClassId    Int 课程ID
     * @param examQuestionId Int 试题ID
     * @param kpId           Int 考点ID
     */
    public Observable<HttpResult<List<QABean>>> ExaminationQueryAsk(int quesClassId, int examQuestionId, int kpId,
                                                                      int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Same filtering as the four-argument overload; this version also includes kpId when it is
        // positive. Both overloads call the same ExaminationQueryAsk service method.
        if (quesClassId > 0) {
            map.put("quesClassId", quesClassId);
        }
        if (examQuestionId > 0) {
            map.put("examQuestionId", examQuestionId);
        }
        if (kpId > 0) {
            map.put("kpId", kpId);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryAsk(handleParams(map)).compose(compose());
    }

    /**
     * 查询答疑一级分类（报名科目一键购买）
     */
    public Observable<HttpResult<List<QBTypeBean>>> ExaminationQueryCategoryTop(BaseMvpView baseMvpView) {
        // This is the only method here that passes a view into compose, and its service call takes
        // no parameters at all, so handleParams is not involved.
        return ApiUtil.getInstance().getApiService().ExaminationQueryCategoryTop().compose(compose(baseMvpView));
    }

    /**
     * 查询科目章节树
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryChapter(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryChapter(handleParams(map)).compose(compose());
    }

    /**
     * Same single subjectId map as ExaminationQueryChapter, but a different endpoint, and the
     * result is one QBNewChapterBean rather than a list.
     */
    public Observable<HttpResult<QBNewChapterBean>> ExaminationQueryChapterNew(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryChapterNew(handleParams(map)).compose(compose());
    }

    /**
     * 查询习题评论（获取评论）
     *
     * @param goodsId Int 试题ID
     */
    public Observable<HttpResult<List<CommentBean>>> ExaminationQueryComments(int goodsId) {
        // goodsId is passed directly, like the other single-id calls, and the result is a list of
        // comments.
        return ApiUtil.getInstance().getApiService().ExaminationQueryComments(handleParams(goodsId)).compose(compose());
    }

    /**
     * 查询错题本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksChapterInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // The four error-book queries build the same one-key map and differ only in the service
        // method; the same holds for the four favorites queries below.
        return ApiUtil.getInstance().getApiService().ExaminationQueryErrorBooksChapterInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询错题本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksMockInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryErrorBooksMockInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询错题本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksPreviousExamPapersInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryErrorBooksPreviousExamPapersInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询错题本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryErrorBooksYuehoujfExamPapersInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryErrorBooksYuehoujfExamPapersInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询每日一练基本信息
     *
     * @param subjectId      Int 科目ID
     * @param enableFromDate DateTime 最早开放时间
     */
    public Observable<HttpResult<List<QBMockBean>>> ExaminationQueryEveryDayExercise(int subjectId, String enableFromDate) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // enableFromDate goes in as the caller's String with no formatting or null check. Both
        // keys are always present, as in ExaminationQueryPastExercise.
        map.put("enableFromDate", enableFromDate);
        return ApiUtil.getInstance().getApiService().ExaminationQueryEveryDayExercise(
                handleParams(map)).compose(compose());
    }

    /**
     * 根据科目与用户查询练习日志
     *
     * @param subjectId String 科目ID
     */
    public Observable<HttpResult<List<QBRecordBean>>> ExaminationQueryExamAnswerLog(String subjectId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // subjectId is a String here, whereas most methods take an int, and it is put even when
        // empty. pageNo and pageSize are always added.
        map.put("subjectId", subjectId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryExamAnswerLog(handleParams(map)).compose(compose());
    }

    /**
     * 根据习题ID查询某次习题预览信息
     *
     * @param examId String 试卷ID
     */
    public Observable<HttpResult<ExamInfoBean>> ExaminationQueryExamPreviewInfo(String examId) {
        // The examId String goes straight to handleParams without being wrapped in a map.
        return ApiUtil.getInstance().getApiService().ExaminationQueryExamPreviewInfo(handleParams(examId)).compose(compose());
    }

    /**
     * 查询易错考点
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryFallibility(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // ExaminationQueryFallibility returns a list of chapters, while
        // ExaminationQueryFallibilityInfo below sends the same map but returns a single
        // QBEasyErrorBean.
        return ApiUtil.getInstance().getApiService().ExaminationQueryFallibility(handleParams(map)).compose(compose());
    }

    /**
     * 查询易错考点考试信息
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBEasyErrorBean>> ExaminationQueryFallibilityInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryFallibilityInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询收藏本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesChapterInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // The favorites family mirrors the error-book family one for one, with identical
        // single-key maps.
        return ApiUtil.getInstance().getApiService().ExaminationQueryFavoritesChapterInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询收藏本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesMockInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryFavoritesMockInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询收藏本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesPreviousExamPapersInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryFavoritesPreviousExamPapersInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询收藏本科目列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBCollectBean>> ExaminationQueryFavoritesYuehoujfExamPapersInfo(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryFavoritesYuehoujfExamPapersInfo(handleParams(map)).compose(compose());
    }

    /**
     * 查询重点考点
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryFocusTest(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // The focus and high-frequency point queries share this map shape and the
        // List<QBChapterBean> result type.
        return ApiUtil.getInstance().getApiService().ExaminationQueryFocusTest(handleParams(map)).compose(compose());
    }

    /**
     * 查询高频考点
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryHightTest(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryHightTest(handleParams(map)).compose(compose());
    }

    /**
     * 查询历年真题的增量信息（查询与TermName相关联的试卷）
     *
     * @param subjectId Int 科目ID
     * @param type      Int 类型
     */
    public Observable<HttpResult<QBNewChapterBean>> ExaminationQueryHotAllPapers(int subjectId, int type) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The key is capitalized as SubjectId, not subjectId as in most methods here; the Hot
        // queries and QueryFallibilityInfoNew send it the same way. type is always added with no
        // check.
        map.put("SubjectId", subjectId);
        map.put("type", type);
        return ApiUtil.getInstance().getApiService().ExaminationQueryHotAllPapers(handleParams(map)).compose(compose());
    }

    /**
     * 查询历年真题的增量信息（查询与TermName相关联的试卷）
     *
     * @param subjectId Int 科目ID
     * @param type      Int 类型
     */
    public Observable<HttpResult<QBNewChapterBean>> ExaminationQueryHotExamPapers(int subjectId, int type) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Same two keys as ExaminationQueryHotAllPapers, including the capitalized SubjectId, but
        // sent to a different endpoint.
        map.put("SubjectId", subjectId);
        map.put("type", type);
        return ApiUtil.getInstance().getApiService().ExaminationQueryHotExamPapers(handleParams(map)).compose(compose());
    }

    /**
     * 查询科目级别章节树
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBChapterBean>>> ExaminationQueryJuniorLevelChapter(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        return ApiUtil.getInstance().getApiService().ExaminationQueryJuniorLevelChapter(handleParams(map)).compose(compose());
    }

    /**
     * 查询科目级别考试列表
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBMockBean>>> ExaminationQueryMock(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // subjectId is always put, even when it is zero, unlike the optional filters in the ask
        // and note queries.
        return ApiUtil.getInstance().getApiService().ExaminationQueryMock(handleParams(map)).compose(compose());
    }

    /**
     * 查询我的答疑
     *
     * @param quesClassId    int 系统已经默认的分类ID
     * @param examQuestionId int 试题ID
     */
    public Observable<HttpResult<List<QABean>>> ExaminationQueryMyAsk(int quesClassId, int examQuestionId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The same optional-filter rule as ExaminationQueryAsk applies, but the call goes to the
        // user's own ask endpoint.
        if (quesClassId > 0) {
            map.put("quesClassId", quesClassId);
        }
        if (examQuestionId > 0) {
            map.put("examQuestionId", examQuestionId);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryMyAsk(handleParams(map)).compose(compose());
    }

    /**
     * 查询我的答疑（可按考点筛选）
     *
     * @param quesClassId    int 系统已经默认的分类ID
     * @param examQuestionId int 试题ID
     * @param kpId           int 考点ID
     */
    public Observable<HttpResult<List<QABean>>> ExaminationQueryMyAsk(int quesClassId, int examQuestionId, int kpId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        if (quesClassId > 0) {
            map.put("quesClassId", quesClassId);
        }
        if (examQuestionId > 0) {
            map.put("examQuestionId", examQuestionId);
        }
        // kpId is added only when positive; the paging keys follow last and are always present.
        if (kpId > 0) {
            map.put("kpId", kpId);
        }
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryMyAsk(handleParams(map)).compose(compose());
    }

    /**
     * 查询我的笔记
     */
    public Observable<HttpResult<List<QBNoteBean>>> ExaminationQueryNote(LinkedHashMap<String, Object> map) {
        // The caller's map is forwarded unchanged, so the caller chooses every key.
        // ExaminationQueryNoteAll builds its own map for the same service method.
        return ApiUtil.getInstance().getApiService().ExaminationQueryNote(handleParams(map)).compose(compose());
    }

    /**
     * 查询所有笔记(新接口)（查询综合笔记，别人的和自己的）
     *
     * @param questionId Int 试题ID
     * @param subjectId  Int 科目ID
     * @param pageNo     Int 页码
     * @param pageSize   Int 分页条数
     */
    public Observable<HttpResult<List<QBNoteBean>>> ExaminationQueryNoteAll(int subjectId, int questionId, int pageNo, int pageSize) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // questionId is optional and sent only when positive. subjectId is always sent, even when
        // zero. For example, subjectId 3, questionId 0, page 1 of 20 yields {subjectId, pageNo,
        // pageSize}.
        if (questionId > 0) {
            map.put("questionId", questionId);
        }
        map.put("subjectId", subjectId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        return ApiUtil.getInstance().getApiService().ExaminationQueryNote(handleParams(map)).compose(compose());
    }

    /**
     * 查询以往试题基本信息
     *
     * @param subjectId      Int 科目ID
     * @param enableFromDate DateTime 最早开放时间
     */
    public Observable<HttpResult<List<QBMockBean>>> ExaminationQueryPastExercise(int subjectId, String enableFromDate) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        map.put("enableFromDate", enableFromDate);
        // Same two keys as ExaminationQueryEveryDayExercise, sent to the past-exercise endpoint.
        return ApiUtil.getInstance().getApiService().ExaminationQueryPastExercise(
                handleParams(map)).compose(compose());
    }

    /**
     * 历年真题的增量信息（查询与TermName相关联的试卷）
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<QBNewChapterBean>> ExaminationQueryPreviouslyNew(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // Single subjectId map. It returns the QBNewChapterBean shape, like
        // ExaminationQueryChapterNew.
        return ApiUtil.getInstance().getApiService().ExaminationQueryPreviouslyNew(handleParams(map)).compose(compose());
    }

    /**
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBMockBean>>> ExaminationQueryProviousExamPapers(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // The method name and the service name share the same Provious spelling, so both must be
        // renamed together.
        return ApiUtil.getInstance().getApiService().ExaminationQueryProviousExamPapers(handleParams(map)).compose(compose());
    }

    /**
     * 根据视频查询科目列表
     *
     * @param videoId int VIDEOID
     */
    public Observable<HttpResult<QBTypeListBean>> ExaminationQuerySubjectList(int videoId) {
        // videoId is passed directly, and the result is a single QBTypeListBean rather than a
        // list.
        return ApiUtil.getInstance().getApiService().ExaminationQuerySubjectList(handleParams(videoId)).compose(compose());
    }

    /**
     * 查询今日一练基本信息
     *
     * @param subjectId Int 科目ID
     */
    public Observable<HttpResult<List<QBMockBean>>> ExaminationQueryTodayExercise(int subjectId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("subjectId", subjectId);
        // Same one-key map as the other subject queries; subjectId is not checked.
        return ApiUtil.getInstance().getApiService().ExaminationQueryTodayExercise(handleParams(map)).compose(compose());
    }

    /**
     * 删除某试卷指定收藏（取消收藏）
     *
     * @param examId     String GUID 当前习题所在试卷ID
     * @param questionId Int    试题ID
     */
    public Observable<HttpResult> ExaminationRemoveFavoritesByExamId(String examId, int questionId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        map.put("questionId", questionId);
        // Counterpart of ExaminationAddFavorites, with the same examId and questionId keys.
        return ApiUtil.getInstance().getApiService().ExaminationRemoveFavoritesByExamId(handleParams(map)).compose(compose());
    }

    /**
     * 重置试卷的答题记录
     *
     * @param examId String 考试ID
     */
    public Observable<HttpResult> ExaminationReset(String examId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        // The public name is shorter than the service method it calls,
        // ExaminationResetSetPaperAnwserLogs, which is worth knowing when tracing this request.
        return ApiUtil.getInstance().getApiService().ExaminationResetSetPaperAnwserLogs(handleParams(map)).compose(compose());
    }

    /**
     * 开始做某一套错题考试
     *
     * @param examId String 考试ID
     */
    public Observable<HttpResult<ExamDetailBean>> ExaminationStartErrorBookExam(String examId) {
        // Produces the same request as the type == 2 branch of ExaminationGetExamResult.
        return ApiUtil.getInstance().getApiService().ExaminationStartErrorBookExam(handleParams(examId)).compose(compose());
    }

    /**
     * 开始做某一套考试
     *
     * @param examId  String 考试ID
     * @param restart boolean 是否从头开始（默认否，做过就显示，即其中的AnswerInfo已经显示），否则从头开始
     */
    public Observable<HttpResult<ExamDetailBean>> ExaminationStartExam(String examId, boolean restart) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("examId", examId);
        // restart is always sent as a boxed Boolean, so false is transmitted explicitly rather
        // than left out.
        map.put("restart", restart);
        return ApiUtil.getInstance().getApiService().ExaminationStartExam(handleParams(map)).compose(compose());
    }

    /**
     * 仅自动考试调用
     *
     * @param knowledgeId String 以逗号分隔的knowledgeId值
     */
    public Observable<HttpResult<ExamDetailBean>> ExaminationStartExamAuto(String knowledgeId) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // The comma-separated knowledgeId String is passed unchanged, with no splitting or
        // validation, and goes to the ExaminationStartAutoExam service method.
        map.put("knowledgeId", knowledgeId);
        return ApiUtil.getInstance().getApiService().ExaminationStartAutoExam(handleParams(map)).compose(compose());
    }

    /**
     * 开始做某一套收藏考试
     *
     * @param examId String 考试ID
     */
    public Observable<HttpResult<ExamDetailBean>> ExaminationStartFavoriteExam(String examId) {
        // Produces the same request as the type == 1 branch of ExaminationGetExamResult.
        return ApiUtil.getInstance().getApiService().ExaminationStartFavoriteExam(handleParams(examId)).compose(compose());
    }

    /**
     * 提交某一试题答案（提交答案，暂时存在相关表中）
     *
     * @param elapsedInSecond int  耗费的时间
     * @param answerLogId     String 考试ID
     * @param questionId      Int 试题编码，逗号相隔
     * @param userAnwser      String 用户答案，逗号相隔
     */
    public Observable<HttpResult<AnswerResultBean>> ExaminationSubmitAnswer(String answerLogId, int questionId,
                                                                              String userAnwser, int elapsedInSecond) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // questionId is a single int and userAnwser is passed unchanged. The key spellings
        // anwserLogId and userAnwser must stay exactly as written.
        map.put("anwserLogId", answerLogId);
        map.put("questionId", questionId);
        map.put("userAnwser", userAnwser);
        // elapsedInSecond is sent only when positive, so 0 seconds produces a map with just the
        // first three keys.
        if (elapsedInSecond > 0) {
            map.put("elapsedInSecond", elapsedInSecond);
        }
        return ApiUtil.getInstance().getApiService().ExaminationSubmitAnswer(handleParams(map)).compose(compose());
    }

    public Observable<HttpResult<QBNewChapterBean>> QueryFallibilityInfoNew(int subjectId, int type) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // Sends SubjectId with a capital S together with type, the same shape as the Hot queries.
        map.put("SubjectId", subjectId);
        map.put("type", type);
        return ApiUtil.getInstance().getApiService().QueryFallibilityInfoNew(handleParams(map)).compose(compose());
    }

    /**
     * 获取考点信息
     *
     * @param subjectId int 科目ID
     */
    public Observable<HttpResult<QBNewKnowledgePointBean>> KnowledgePointGet(int subjectId) {
        // subjectId is passed directly to handleParams rather than in a map.
        return ApiUtil.getInstance().getApiService().KnowledgePointGet(handleParams(subjectId)).compose(compose());
    }

    /**
     * 保存考点的熟悉情况(即熟悉状态，眼熟，已掌握)
     *
     * @param knowledgeId string 考点ID
     * @param status      int 0. 表示未熟悉；1. 表示眼熟；2.已掌握
     * @param taskId      Int 任务编号
     */
    public Observable<HttpResult> ExaminationUpdateKnowledge(int taskId, String knowledgeId, int status) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // A positive taskId sends taskId, status and knowledgeId to ExaminationUpdateKnowledge.
        // Otherwise only knowledgeId goes to ExamKnowledgeGrasp and status is not sent. For
        // example, taskId 0 with status 2 transmits just knowledgeId.
        if (taskId > 0) {
            map.put("taskId", taskId);
            map.put("status", status);
            map.put("knowledgeId", knowledgeId);
            return ApiUtil.getInstance().getApiService().ExaminationUpdateKnowledge(handleParams(map)).compose(compose());
        } else {
            map.put("knowledgeId", knowledgeId);
            return ApiUtil.getInstance().getApiService().ExamKnowledgeGrasp(handleParams(map)).compose(compose());
        }
    }

    /**
     * 修改笔记（修改笔记）
     *
     * @param questionId Int 试题Id
     * @param content    String 笔记内容
     * @param id         Int 需要保存的id
     */
    public Observable<HttpResult<QBNoteBean>> ExaminationUpdateNote(int id, int questionId, String content) {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        // All three keys are always put, with id first, whatever their values.
        map.put("id", id);
        map.put("questionId", questionId);
        map.put("content", content);
        return ApiUtil.getInstance().getApiService().ExaminationUpdateNote(handleParams(map)).compose(compose());
    }

    /**
     * 考试系列（多次考试记录）
     *
     * @param map 请求参数
     */
    public Observable<HttpResult<ArrayList<SecretExamCategory>>> getSercetExamCategory(BaseMvpView view, LinkedHashMap<String, Object> map) {
        // The map is forwarded as the caller built it; these secret-exam calls add no keys of
        // their own.
        return ApiUtil.getInstance().getApiService().getSercetExamCategory(handleParams(map)).compose(compose());
    }

    /**
     * 每次考试列表（按照考试系列）
     *
     * @param map 请求参数
     */
    public Observable<HttpResult<ArrayList<SecretExamPager>>> getSecretExamPagers(BaseMvpView view, LinkedHashMap<String, Object> map) {
        return ApiUtil.getInstance().getApiService().getSecretExamPagers(handleParams(map)).compose(compose());
    }

    /**
     * 考试信息
     *
     * @param map 请求参数
     */
    public Observable<HttpResult<ArrayList<SecretExam>>> getSercetExam(LinkedHashMap<String, Object> map) {
        // Same pass-through of a caller-built map, returning a list of SecretExam.
        return ApiUtil.getInstance().getApiService().getSercetExam(handleParams(map)).compose(compose());
    }

    /**
     * 获取用户属性信息
     */
    public Observable<HttpResult<UserConfig>> getUserConfig() {
        // Passes null to handleParams, so this request carries no parameters of its own. How null
        // is handled is decided in the inherited handleParams.
        return ApiUtil.getInstance().getApiService().getUserConfig(handleParams(null)).compose(compose());
    }

    /**
     * 设置用户属性信息
     */
    public Observable<HttpResult<String>> setUserConfig(LinkedHashMap<String, Object> map) {
        // The caller's map is forwarded as it is, and the result wraps a String.
        return ApiUtil.getInstance().getApiService().setUserConfig(handleParams(map)).compose(compose());
    }
}
