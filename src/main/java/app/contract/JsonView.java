package app.contract;

import com.alibaba.fastjson.JSONObject;
import downloadui.BasePresenter2;

/**
 * The chat of a live room with its assistants: keeping a sent message, uploading a picture to send,
 * and loading the room's stored messages.
 */
public interface JsonView extends BasePresenter2 {
    void saveChatMessage(JSONObject json);

    void uploadImage(JSONObject json);

    void loadChatHistory(String liveInfoId);
}
