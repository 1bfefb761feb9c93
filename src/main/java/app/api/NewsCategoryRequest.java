/*
 * Fetches the list of news categories: the SendBase becomes JSON without fields at their default
 * values, goes to getNewsCategories bound to the owner, and the callback gets the list.
 */
package app.api;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.zx.zxjy.bean.NewsCategory;
import com.zx.zxjy.bean.SendBase;

import java.util.ArrayList;

import app.contract.NewsCategoryApi2;
import base.BaseRequest;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.http.ApiCallback;

/**
 * 获取新闻类别的数据
 */
public class NewsCategoryRequest extends BaseRequest implements NewsCategoryApi2 {

    @Override
    public void getNewsCategories(LifecycleOwner owner, SendBase data, ApiCallback<ArrayList<NewsCategory>> callback) {
        // Zero or false fields in data never reach the server here.
        ApiClient.getService().getNewsCategories(JSON.toJSONString(data, SerializerFeature.NotWriteDefaultValue)).bindLifecycle(owner).subscribe(callback);
    }
}
