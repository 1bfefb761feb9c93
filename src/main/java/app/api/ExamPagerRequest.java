/*
 * Starts an exam session from one of three sources, each returning an ExamPager through the
 * callback. All three methods share one shape: serialize the SendBase, call the service, bind the
 * call to the owner and execute it. They keep no state between calls.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ExamPager;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExamPagerView;
import base.BaseRequest;

public class ExamPagerRequest extends BaseRequest implements ExamPagerView {
    @Override
    public void requestExamPagerByPaper(LifecycleOwner owner, SendBase data, ApiCallback<ExamPager> callback) {
        // requestExamPagerByPaper calls startErrorBookExam, ByCourse calls startFavoriteExam and
        // loadPager calls startExam. NotWriteDefaultValue drops fields still at 0 or false, so the
        // server sees them as absent.
        ApiClient.getService().startErrorBookExam(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    /**
     * The caller picks the source by choosing which method to call. The SendBase must already hold
     * whatever that endpoint needs, because nothing is added to it here.
     */
    @Override
    public void requestExamPagerByCourse(LifecycleOwner owner, SendBase data, ApiCallback<ExamPager> callback) {
        ApiClient.getService().startFavoriteExam(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }

    @Override
    public void loadPager(LifecycleOwner owner, SendBase data, ApiCallback<ExamPager> callback) {
        ApiClient.getService().startExam(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
