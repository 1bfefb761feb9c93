/*
 * Model contract for the live room. It loads the video config, requests WXPayData, reads and sends
 * assistant-teacher chat, checks reward status and fetches a reward order.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.pay.wxpay.WXPayData;
import downloadui.ModelHost;

import java.util.ArrayList;

public interface LiveConfigApi extends ModelHost {
    void getLiveConfig(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveVideoConfig> apiCallback);

    void requestWxPay(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<WXPayData> apiCallback);

    /**
     * The chat methods take the request before the lifecycle owner, as ChatHistoryApi does and
     * unlike the other methods in this contract.
     */
    void getChatHistoryList(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<AssistantTeacherChatHistory>> apiCallback);

    void sendChatText(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<String> apiCallback);

    /**
     * Sends a prebuilt fastjson JSONObject in place of a SendBase.
     */
    void sendChatPayload(JSONObject json, LifecycleOwner lifecycleOwner, ApiCallback<String> apiCallback);

    void getLiveRewardStatus(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<String> apiCallback);

    void getLiveRewardOrder(LifecycleOwner lifecycleOwner, SendBase sendBase, ApiCallback<LiveRewardOrder> apiCallback);
}
