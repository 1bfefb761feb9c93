/*
 * Fetches one news item's details, sending the request JSON through getNewsInfo and returning a
 * NewsInfo to the callback.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.NewsInfo;
import com.zx.zxjy.bean.SendBase;

import app.contract.NewsApi;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 获取新闻资讯数据的接口
 */
public class NewsInfoRequest extends BaseRequest implements NewsApi {

    /**
     * 获取新闻详情
     */
    @Override
    public void getNewsDetail(LifecycleOwner owner, SendBase data, ApiCallback<NewsInfo> callback) {
        // Fields left at their default values, such as 0 or false, are omitted from the body.
        ApiClient.getService().getNewsInfo(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
