/*
 * Adds two ExamPager callbacks to PagedResultView, whose paged type is also ExamPager.
 */
package app.contract;

import com.zx.zxjy.bean.ExamPager;

public interface ExamPagerResultView extends PagedResultView<ExamPager> {
    void onExamPagerLoaded(ExamPager examPager);

    void onExamPagerReceived(ExamPager examPager);
}
