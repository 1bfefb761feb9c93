/*
 * Fetches a page of exercise records through getExerciseRecords for an ExamPagerCallbackView
 * caller. NotWriteDefaultValue omits zero and false fields from the query JSON. The call is bound
 * to the owner before the callback receives the list.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.ExerciseRecord;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

public class ExerciseRecordRequest extends BaseRequest implements ExamPagerCallbackView<ArrayList<ExerciseRecord>> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<ExerciseRecord>> callback) {
        ApiClient.getService()
                .getExerciseRecords(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
