/*
 * Fetches the user's daily statistics with the callback's loading flag turned off, bound to the
 * owner's lifecycle.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.SendBase;
import com.renvenia.zhongxinvideo.bean.UserTodyStatistics;
import com.zx.zxjy.http.ApiCallback;

import base.BaseRequest;
import app.contract.GenericApi;

public class StatisticsService extends BaseRequest implements GenericApi<UserTodyStatistics> {

    @Override
    public void loadGeneric(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<UserTodyStatistics> callback) {
        // Set before subscribe so the request starts with the flag already off.
        callback.setLoadingEnabled(false);

        ApiClient.getApi().getUserTodayStatistics(JSON.toJSONString(sendBase, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
