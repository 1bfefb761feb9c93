/*
 * Fragment-bound callbacks for taking an exam: the loaded ExamPager, the result of committing
 * answers, and a String for the title.
 */
package app.contract;

import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;

import com.trello.rxlifecycle3.android.FragmentEvent;
import downloadui.ViewContext;

public interface ExamCommitView extends ViewContext<FragmentEvent> {
    void onCommitResult(ExamTestPagerCommitResult result);

    void onExamLoaded(ExamPager examPager);

    void onTitleChanged(String msg);
}
