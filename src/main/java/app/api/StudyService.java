/*
 * Covers camp-video and study-record requests. Each method serializes its SendBase with plain
 * fastjson, so null fields are dropped and defaults are kept, calls its own method on the shared
 * API client and binds the call to the owner's lifecycle. Only loadStudyRecords turns off the
 * loading flag.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.CampVideoInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.bean.StudyRecord;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.StudyRecordApi;

import java.util.ArrayList;

public class StudyService extends BaseRequest implements StudyRecordApi {
    @Override
    public void loadCampVideo(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<CampVideoInfo> callback) {
        // Delivers a CampVideoInfo, the same type as loadCampVideoDetail but from a different
        // client call.
        ApiClient.getApi().getCampVideo(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadStudyRecords(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<StudyRecord>> callback) {
        // Set before subscribe so the records load with the flag already off.
        callback.setLoadingEnabled(false);
        ApiClient.getApi().getStudyRecords(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void checkStudyFlag(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> callback) {
        // Same client method as OrderService.checkPaymentFlag, but here the body keeps default
        // values and the loading flag is left on.
        ApiClient.getApi().checkFlag(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadCampVideoDetail(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<CampVideoInfo> callback) {
        ApiClient.getApi().getCampVideoDetail(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void checkCampFlag(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<Boolean> callback) {
        // Uses the client's separate camp check, with the Boolean reply passed to the callback.
        ApiClient.getApi().checkCampFlag(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void loadStudyHistory(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<ArrayList<StudyRecord>> callback) {
        // Same result type as loadStudyRecords but a different client call, with the loading flag
        // left unchanged.
        ApiClient.getApi().getStudyHistory(JSON.toJSONString(sendBase))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
