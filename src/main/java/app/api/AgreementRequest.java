/*
 * Loads the agreement list for a paged view. NotWriteDefaultValue leaves out fields still at their
 * type default, such as an int at 0 or a boolean at false. The resulting JSON goes to
 * getAgreements, the call is bound to the owner, and the list is delivered to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.AgreementInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.ExamPagerCallbackView;
import base.BaseRequest;

import java.util.ArrayList;

public class AgreementRequest extends BaseRequest implements ExamPagerCallbackView<ArrayList<AgreementInfo>> {
    @Override
    public void loadPager(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<AgreementInfo>> callback) {
        ApiClient.getService()
                .getAgreements(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
