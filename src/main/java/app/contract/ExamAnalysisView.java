/*
 * Fragment-bound display callbacks for exam review. The answer analysis and the ExamPager are
 * delivered separately.
 */
package app.contract;

import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface ExamAnalysisView extends ViewContext<FragmentEvent> {
    void showAnswerAnalysis(CampTestPagerAnswerResultAnalysis answerExamResultAnalysisResult);

    void showExamAnalysis(ExamPager examPagerResult);
}
