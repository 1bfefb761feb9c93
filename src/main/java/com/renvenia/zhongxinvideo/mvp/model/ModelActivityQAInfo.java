/*
 * Serves the question detail screen. It fetches one question and toggles the user's follow and
 * like on it. Each toggle has separate add and cancel endpoints, so the caller must pick one from
 * the state it holds, because no method here reads or remembers that state. All five calls
 * serialize the SendBase with NotWriteDefaultValue, bind to the lifecycle provider and deliver the
 * result to the callback.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.QAInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityQAInfo;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityQAInfo extends BaseContract.BaseModel<ApiService> implements ContractActivityQAInfo.Model {
    @Override
    public void getQAInfo(LifecycleProvider provider, SendBase sendBase, ApiCallback<QAInfo> callback) {
        // Under NotWriteDefaultValue, an id or flag left at 0 or false is omitted from the JSON,
        // so the server sees that field as absent rather than as zero.
        mRestClient.getRectService().getQAInfo(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void addAttention(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        // A follow the user already has is sent again as is, and so is a cancel for one they lack.
        // The server's handling of that repeat decides what the callback receives.
        mRestClient.getRectService().qaAttentionAdd(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void cancelAttention(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        mRestClient.getRectService().qaAttentionCancel(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void addPraise(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        // Liking mirrors following: add and cancel are two endpoints, and the caller chooses
        // between them.
        mRestClient.getRectService().qaPraiseAdd(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void cancelPraise(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        mRestClient.getRectService().qaPraiseCancel(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
