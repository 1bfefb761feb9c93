package app.contract;

import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;

import app.lifecycle.FragmentLifecycleState;
import downloadui.ViewContext;

/**
 * Errors arrive as a message string only, with no code.
 */
public interface ExamCommitView extends ViewContext<FragmentLifecycleState> {
    void onCommitResult(ExamTestPagerCommitResult result);

    void onExamLoaded(ExamPager examPager);

    void onTitleChanged(String msg);
}
