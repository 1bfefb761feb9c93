package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

/**
 * Requests of a camp exam paper: the paper, its detail, its note, and handing the answers in.
 */
public interface ExamApi extends ModelHost {

    void commitExamPaper(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamTestPagerCommitResult> callback);

    void getExamInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback);

    void getExamPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);

    void getExamPagerDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);
}
