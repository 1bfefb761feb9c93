/*
 * Sends the pay screen's three requests: an Alipay order string, WeChat Pay parameters and the
 * order details. Each request is a JSON body built from a SendBase. Every method serializes its
 * input the same way, binds the call to the caller's lifecycle provider and passes the parsed
 * reply to the callback asynchronously. None of them returns a value or keeps state between calls.
 */
package com.renvenia.zhongxinvideo.mvp.model;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.renvenia.zhongxinvideo.bean.OrderInfo;
import com.renvenia.zhongxinvideo.bean.SendBase;
import com.renvenia.zhongxinvideo.http.ApiCallback;
import com.renvenia.zhongxinvideo.http.ApiService;
import com.renvenia.zhongxinvideo.mvp.contract.ContractActivityPay;
import com.renvenia.zhongxinvideo.pay.wxpay.WXPayData;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleProvider;
import com.fenterex.app.librarycore.utils.BaseContract;

public class ModelActivityPay
        extends BaseContract.BaseModel<ApiService> implements ContractActivityPay.Model {

    @Override
    public void getAliPay(LifecycleProvider provider, SendBase sendBase, ApiCallback<String> callback) {
        // NotWriteDefaultValue leaves out fields that still hold their type's default, such as 0
        // or false. A numeric field never set is absent from the body rather than sent as 0, so
        // the server must treat a missing field as unset.
        mRestClient.getRectService().getAliPay(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void getWXPay(LifecycleProvider provider, SendBase sendBase, ApiCallback<WXPayData> callback) {
        mRestClient.getRectService().getWXPay(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }

    @Override
    public void getOrderInfo(LifecycleProvider provider, SendBase sendBase, ApiCallback<OrderInfo> callback) {
        mRestClient.getRectService().orderInfo(JSON.toJSONString(sendBase,
                SerializerFeature.NotWriteDefaultValue))
                .bindUntilDestroy(provider)
                .enqueue(callback);
    }
}
