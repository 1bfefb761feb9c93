/*
 * Implements ExamApi; each method serializes the SendBase with default fastjson settings, calls
 * one service method, binds the call to the lifecycle owner and subscribes the callback.
 */
package app.api;

import base.BaseRequest;
import app.contract.ExamApi;
import com.alibaba.fastjson.JSON;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.ExamTestPagerCommitResult;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

public class ExamRequest extends BaseRequest implements ExamApi {
    /**
     * Submits through judgePaper and delivers an ExamTestPagerCommitResult.
     */
    @Override
    public void commitExamPaper(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamTestPagerCommitResult> callback) {
        ApiClient.getService().judgePaper(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls updateKnowledge and reports its String result.
     */
    @Override
    public void getExamInfo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().updateKnowledge(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Loads an ExamPager through startAutoExam.
     */
    @Override
    public void getExamPager(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback) {
        ApiClient.getService().startAutoExam(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Gives the same result type as getExamPager, but loads it through startExamSession instead.
     */
    @Override
    public void getExamPagerDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ExamPager> callback) {
        ApiClient.getService().startExamSession(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
