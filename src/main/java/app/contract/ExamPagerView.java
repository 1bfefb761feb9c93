package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

/**
 * Adds overview and detail loads beside the inherited loadPager, all typed to ExamPager.
 */
public interface ExamPagerView extends ExamPagerCallbackView<ExamPager> {
    void loadExamPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);

    void loadExamPagerDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);
}
