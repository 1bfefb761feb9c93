/*
 * Serves the collect screen with two reads, a collect list and a live collect record. Both
 * serialize the SendBase with NotWriteDefaultValue, so zero and false fields stay out of the JSON.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.Collect;
import com.zx.zxjy.bean.LiveInfo;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;

import app.contract.CollectApi;
import base.BaseRequest;

import java.util.ArrayList;

public class CollectAndLiveRequest extends BaseRequest implements CollectApi {
    @Override
    public void getCollectList(LifecycleOwner owner, SendBase json, ApiCallback<ArrayList<Collect>> callback) {
        ApiClient.getService()
                .getCollectList(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }

    /**
     * Takes the same query shape as getCollectList, but the callback receives a single LiveInfo
     * instead of a list.
     */
    @Override
    public void getLiveCollectInfo(LifecycleOwner owner, SendBase json, ApiCallback<LiveInfo> callback) {
        ApiClient.getService()
                .getLiveCollectInfo(JSON.toJSONString(json, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .subscribe(callback);
    }
}
