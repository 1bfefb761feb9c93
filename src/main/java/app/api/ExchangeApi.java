/*
 * Fetches an exchange token and the list of exchange courses. Both calls use WriteSlashAsSpecial,
 * which escapes each "/" in string values as "\/". Without NotWriteDefaultValue, zero and false
 * fields are still written.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.ExchangeCourse;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;

import app.contract.ExchangeCourseApi;
import base.BaseRequest;

import java.util.ArrayList;

/**
 * Both methods take sendBase before lifecycleOwner, the reverse of most other APIs here.
 */
public class ExchangeApi extends BaseRequest implements ExchangeCourseApi {
    @Override
    public void loadExchangeToken(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<String> callback) {
        ApiClient.getService().getExchangeToken(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    @Override
    public void loadExchangeCourses(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<ExchangeCourse>> callback) {

        // The courses arrive as ArrayList<ExchangeCourse>, while loadExchangeToken delivers a raw
        // String.
        ApiClient.getService().getExchangeCourses(JSON.toJSONString(sendBase, SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(lifecycleOwner).subscribe(callback);
    }


}
