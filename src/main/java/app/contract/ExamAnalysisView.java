package app.contract;

import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Shows the answer analysis and the exam paper separately.
 */
public interface ExamAnalysisView extends ViewContext<FragmentLifecycleState> {
    void showAnswerAnalysis(CampTestPagerAnswerResultAnalysis answerExamResultAnalysisResult);

    void showExamAnalysis(ExamPager examPagerResult);
}
