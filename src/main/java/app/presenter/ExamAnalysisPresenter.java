/*
 * Loads exam results and per-answer analysis for an ExamAnalysisView through an
 * ExamAnalysisRequest. fetchExamPager and fetchAnalysis each send one request keyed by the view's
 * request owner. They hand the parsed body to showExamAnalysis or showAnswerAnalysis, and the two
 * calls share no state here.
 */
package app.presenter;

import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import app.api.ExamAnalysisRequest;
import app.contract.AnswerAnalysisView;
import app.contract.ExamAnalysisView;
import app.contract.SendBaseDoneView;

import app.base.BasePresenter2;
import network.ResponseCall;

public class ExamAnalysisPresenter extends BasePresenter2<ExamAnalysisView, AnswerAnalysisView> implements SendBaseDoneView{
    public ExamAnalysisPresenter(ExamAnalysisView baseView) {
        super(baseView, new ExamAnalysisRequest());
    }

    @Override
    public void fetchExamPager(SendBase sendBase) {
        // The getExamResult response is parsed as an ExamPager and shown as the analysis view's
        // paper.
        model.getExamResult(viewContext.getRequestOwner(), sendBase, new ApiCallback<ExamPager>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<ExamPager>> call, ExamPager r) {
                viewContext.showExamAnalysis(r);
            }
        });
    }

    @Override
    public void fetchAnalysis(SendBase sendBase) {
        model.getAnswerAnalysis(viewContext.getRequestOwner(), sendBase, new ApiCallback<CampTestPagerAnswerResultAnalysis>(viewContext) {
            @Override
            public void onData(ResponseCall<ApiResponse<CampTestPagerAnswerResultAnalysis>> call, CampTestPagerAnswerResultAnalysis analysis) {
                viewContext.showAnswerAnalysis(analysis);
            }
        });
    }

}
