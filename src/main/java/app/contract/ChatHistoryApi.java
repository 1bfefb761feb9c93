/*
 * Model contract for assistant-teacher chat: it fetches the history list and sends a message,
 * either as a SendBase or as a raw JSONObject.
 */
package app.contract;

import com.alibaba.fastjson.JSONObject;
import com.fenterex.app.librarycore.http.lifecycle.LifecycleOwner;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import downloadui.ModelHost;

import java.util.ArrayList;

/**
 * Unlike most model contracts here, these methods take the request before the lifecycle owner, so
 * arguments must be passed in that order.
 */
public interface ChatHistoryApi extends ModelHost {
    void getChatHistory(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<ArrayList<AssistantTeacherChatHistory>> apiCallback);

    void sendChatMessage(SendBase sendBase, LifecycleOwner lifecycleOwner, ApiCallback<String> apiCallback);

    void sendChatJson(JSONObject json, LifecycleOwner lifecycleOwner, ApiCallback<String> apiCallback);
}
