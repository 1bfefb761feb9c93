/*
 * Implements LiveConfigApi for live sessions: config loading, reward payments and orders, and
 * assistant-teacher chat. Most methods serialize the SendBase, call one service method, bind it to
 * the lifecycle owner and subscribe the callback. sendChatPayload instead uploads a local image
 * file as multipart form data.
 */
package app.api;

import base.BaseRequest;
import app.contract.LiveConfigApi;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.pay.wxpay.WXPayData;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class LiveRequest2 extends BaseRequest implements LiveConfigApi {
    /**
     * Default fastjson serialization drops null fields but, unlike most calls here, keeps fields
     * with default values.
     */
    @Override
    public void getLiveConfig(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoConfig> callback) {
        ApiClient.getService().getLiveConfig(JSON.toJSONString(sendBase)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void requestWxPay(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<WXPayData> callback) {
        ApiClient.getService().generateLiveRewardWeiXinPay(JSON.toJSONString(sendBase,
                    SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Takes the SendBase before the owner, the reverse of the config and reward methods, so
     * callers must pass arguments in this order.
     */
    @Override
    public void getChatHistoryList(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<AssistantTeacherChatHistory>> callback) {
        ApiClient.getService().getTeacherChatList(JSON.toJSONString(sendBase,
                        SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Posts to Live/AddTeacherChat with WriteSlashAsSpecial, so each slash in the body is written
     * escaped as \/. The callback is raw, so its result type is unchecked.
     */
    @Override
    public void sendChatText(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback callback) {
        ApiClient.getService().postToUrl("Live/AddTeacherChat",JSON.toJSONString(sendBase,
                        SerializerFeature.WriteSlashAsSpecial)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    @Override
    public void sendChatPayload(JSONObject jsonObject, LifecycleOwner lifecycleOwner, ApiCallback<String> callback) {
        // The file path comes from the "path" key; if the key is absent, getString yields null and
        // the File constructor throws NullPointerException.
        File file = new File(jsonObject.getString("path"));
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("img", file.getName(), requestBody);

        ApiClient.getService().uploadFile("FileUpload/UpLoadEduFile?uploadType=question",body)
                .bindLifecycle(lifecycleOwner).subscribe(callback);
    }

    /**
     * Calls generateLiveRewardAlipayPay and hands back its String result.
     */
    @Override
    public void getLiveRewardStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> callback) {
        ApiClient.getService().generateLiveRewardAlipayPay(JSON.toJSONString(sendBase,
                        SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }

    /**
     * Calls rewardLiveTeacher and delivers a LiveRewardOrder.
     */
    @Override
    public void getLiveRewardOrder(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveRewardOrder> callback) {
        ApiClient.getService().rewardLiveTeacher(JSON.toJSONString(sendBase,
                        SerializerFeature.NotWriteDefaultValue)).bindLifecycle(lifecycleOwner)
                .subscribe(callback);
    }
}
