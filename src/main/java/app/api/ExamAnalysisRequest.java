/*
 * Implements AnswerAnalysisView with two reads. getExamResult loads an ExamPager from
 * getExamResultPaper, and getAnswerAnalysis loads a CampTestPagerAnswerResultAnalysis from
 * getSingleExamSummary. Both serialize the SendBase with fastjson defaults, which drop null
 * fields, and bind the call to the owner.
 */
package app.api;

import base.BaseRequest;
import app.contract.AnswerAnalysisView;
import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

public class ExamAnalysisRequest extends BaseRequest implements AnswerAnalysisView {
    @Override
    public void getExamResult(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback) {
        ApiClient.getService().getExamResultPaper(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void getAnswerAnalysis(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<CampTestPagerAnswerResultAnalysis> callback) {
        ApiClient.getService().getSingleExamSummary(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
