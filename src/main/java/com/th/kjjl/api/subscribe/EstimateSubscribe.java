/*
 * Wraps the server's diagnostic-assessment endpoints: listing exams, fetching a report, starting
 * and submitting an exam, and fetching answer details. Each method puts its arguments into an
 * insertion-ordered map, passes the map through the inherited handleParams, calls the matching
 * ApiUtil service method and applies the inherited compose() transformer. Nothing is sent until a
 * caller subscribes to the returned Observable. The methods share no state, so they can be called
 * in any order.
 */
package com.th.kjjl.api.subscribe;

import com.th.kjjl.api.ApiUtil;
import com.quaberio.kjjl.api.subscribe.BaseSubscribe;
import com.th.kjjl.api.HttpResult;
import com.th.kjjl.ui.qb.estimate.model.EstimateExamBean;
import com.th.kjjl.ui.qb.estimate.model.EstimateReportBean;
import com.th.kjjl.ui.qb.estimate.model.EstimateResultBean;
import com.th.kjjl.ui.qb.model.ExamDetailBean;

import java.util.LinkedHashMap;
import java.util.List;

import io.reactivex.Observable;

public class EstimateSubscribe extends BaseSubscribe {

    private EstimateSubscribe() {
    }

    /**
     * Despite the name, this returns the same shared instance on every call. That instance is
     * built once, when SingletonHolder is first initialised.
     */
    public static EstimateSubscribe newInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static EstimateSubscribe instance = new EstimateSubscribe();

        private SingletonHolder() {
        }
    }

    //诊断测评记录（模拟考试记录）
    public Observable<HttpResult<List<EstimateExamBean>>> EstimateQuery(String subjectId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("subjectId", subjectId);
        // The first page is requested with a page size of 999, so every record up to 999 comes
        // back in one response. Nothing here pages further.
        params.put("pageNo", 1);
        params.put("pageSize", 999);
        return ApiUtil.getInstance().getApiService().EstimateQuery(handleParams(params))
                .compose(compose());
    }

    //诊断测评报告
    public Observable<HttpResult<EstimateReportBean>> EstimateRePort(String examId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", examId);
        return ApiUtil.getInstance().getApiService().EstimateRePort(handleParams(params))
                .compose(compose());
    }

    //诊断测评开始考试
    public Observable<HttpResult<ExamDetailBean>> EstimateStartExam(String examId, boolean restart) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("examId", examId);
        // The restart flag is sent as a JSON-style boolean. false asks to continue, true asks to
        // start the exam over.
        params.put("restart", restart);//如果存在已经考完的考试，再次考试，是否重新测评
        return ApiUtil.getInstance().getApiService().EstimateStartExam(handleParams(params))
                .compose(compose());
    }

    //诊断测评提交考试
    public Observable<HttpResult> EstimateSubmit(EstimateResultBean param) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("logId", param.getLogId());
        // isComplete is always sent as true, so every call through this method submits a finished
        // exam rather than saving progress.
        params.put("isComplete", true);
        // The items list is put in the map as the bean holds it, with no copy or filtering.
        params.put("items", param.getItems());
        return ApiUtil.getInstance().getApiService().EstimateSubmit(handleParams(params))
                .compose(compose());
    }

    //诊断测评答题信息
    public Observable<HttpResult<List<EstimateReportBean>>> QueryResults(String titleId) {
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();
        params.put("titleId", titleId);
        return ApiUtil.getInstance().getApiService().QueryResults(handleParams(params))
                .compose(compose());
    }


}
