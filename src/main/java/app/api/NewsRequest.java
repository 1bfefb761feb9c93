/*
 * Loads a list of news items: loadNewsInfoList serializes the SendBase with NotWriteDefaultValue,
 * so fields left at 0 or false are omitted, then calls queryNews, binds the call to the owner and
 * returns NewsInfo items to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

import app.contract.NewsInfoApi;
import base.BaseRequest;

import java.util.ArrayList;

public class NewsRequest extends BaseRequest implements NewsInfoApi {
    @Override
    public void loadNewsInfoList(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<NewsInfo>> callback) {
        ApiClient.getService().queryNews(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue))
                .bindLifecycle(owner)
                .execute(callback);
    }
}
