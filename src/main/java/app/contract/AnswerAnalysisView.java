/*
 * Two asynchronous loads for an exam, both keyed by a LifecycleOwner and a SendBase: the paper as
 * an ExamPager, and its answer analysis.
 */
package app.contract;

import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampTestPagerAnswerResultAnalysis;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import downloadui.ModelHost;

public interface AnswerAnalysisView extends ModelHost {
    /**
     * The LifecycleOwner comes first here, unlike the agreement requests.
     */
    void getExamResult(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback);

    void getAnswerAnalysis(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<CampTestPagerAnswerResultAnalysis> callback);

}
