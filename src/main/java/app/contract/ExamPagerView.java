package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

/**
 * The three ways a paper is started (loadPager: a paper by its id; requestExamPagerByCourse: the
 * favourite questions; requestExamPagerByPaper: the error book), all answered as an ExamPager.
 */
public interface ExamPagerView extends ExamPagerCallbackView<ExamPager> {
    void requestExamPagerByCourse(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);

    void requestExamPagerByPaper(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);
}
