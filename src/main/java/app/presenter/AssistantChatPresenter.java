package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;

import java.util.ArrayList;

import app.api.ChatService;
import app.base.BasePresenter2;
import app.contract.ChatHistoryApi;
import app.contract.ChatHistoryView;
import app.contract.JsonView;
import network.ResponseCall;

/**
 * The live room's chat with the assistants: a sent message is stored on the server (so that later
 * viewers get it with the history), a picture is uploaded and its address sent as a message, and
 * the stored history is loaded when the room is entered.
 */
public class AssistantChatPresenter extends BasePresenter2<ChatHistoryView, ChatHistoryApi> implements JsonView {

    public AssistantChatPresenter(ChatHistoryView view) {
        super(view, new ChatService());
    }

    /**
     * json: {"liveInfoId", "detail"} (detail is the message body as JSON).
     */
    @Override
    public void saveChatMessage(JSONObject json) {
        model.sendChatMessage(new SendBase<>(json), view.getRequestOwner(), new ApiCallback<String>(view, false) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
            }

            @Override
            public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable e) {
                super.handleFailure(call, e);
                view.showChatError(e.getMessage());
            }
        });
    }

    /**
     * json: {"path"} of the local picture; its uploaded address goes to showChatSent.
     */
    @Override
    public void uploadImage(JSONObject json) {
        model.sendChatJson(json, view.getRequestOwner(), new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showChatSent(data);
            }

            @Override
            public void handleFailure(ResponseCall<ApiResponse<String>> call, Throwable e) {
                super.handleFailure(call, e);
                view.showChatError(e.getMessage());
            }
        });
    }

    @Override
    public void loadChatHistory(String liveInfoId) {
        model.getChatHistory(new SendBase<>(liveInfoId), view.getRequestOwner(), new ApiCallback<ArrayList<AssistantTeacherChatHistory>>(view, false) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<AssistantTeacherChatHistory>>> call, ArrayList<AssistantTeacherChatHistory> data) {
                view.showChatHistory(data != null ? data : new ArrayList<>());
            }
        });
    }
}
