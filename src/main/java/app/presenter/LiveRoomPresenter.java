package app.presenter;

import com.alibaba.fastjson.JSONObject;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.zx.zxjy.bean.SendBase;
import com.zx.zxjy.http.ApiCallback;
import com.zx.zxjy.http.ApiResponse;
import com.zx.zxjy.pay.wxpay.WXPayData;

import java.util.ArrayList;

import app.api.LiveRequest2;
import app.contract.LiveConfigApi;
import app.contract.LiveRewardView;
import downloadui.BasePresenter2;
import network.ResponseCall;

/**
 * The requests of a live room's chat panel: the room's configuration (teachers, products,
 * rewards), the stored chat, keeping a sent message, uploading a picture to send, and rewarding a
 * teacher: the reward order, then its WeChat or Alipay payment.
 */
public class LiveRoomPresenter extends app.base.BasePresenter2<LiveRewardView, LiveConfigApi> implements BasePresenter2 {

    public LiveRoomPresenter(LiveRewardView view) {
        super(view, new LiveRequest2());
    }

    public void loadLiveVideoConfig(SendBase sendBase) {
        model.getLiveConfig(view.getRequestOwner(), sendBase, new ApiCallback<LiveVideoConfig>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveVideoConfig>> call, LiveVideoConfig data) {
                view.showLiveConfig(data);
            }
        });
    }

    public void loadChatHistory(String liveInfoId) {
        model.getChatHistoryList(new SendBase<>(liveInfoId), view.getRequestOwner(), new ApiCallback<ArrayList<AssistantTeacherChatHistory>>(view, false) {
            @Override
            public void onData(ResponseCall<ApiResponse<ArrayList<AssistantTeacherChatHistory>>> call, ArrayList<AssistantTeacherChatHistory> data) {
                view.showChatHistoryList(data != null ? data : new ArrayList<>());
            }
        });
    }

    /**
     * Keeps a sent message: json {"liveInfoId", "detail"}.
     */
    public void requestLiveInfo(JSONObject json) {
        model.sendChatText(new SendBase<>(json), view.getRequestOwner(), new ApiCallback<String>(view, false) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showRewardMessage(data);
            }
        });
    }

    /**
     * Uploads a picture to send in the chat: json {"path"}; the picture's address comes back.
     */
    public void fetchVideoToken(JSONObject json) {
        model.sendChatPayload(json, view.getRequestOwner(), new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showRewardSent(data);
            }
        });
    }

    /**
     * Creates the order of a reward: json {"liveInfoId", "teacherAccountId", "accountId", "amount"}.
     */
    public void requestRewardOrder(JSONObject json) {
        model.getLiveRewardOrder(view.getRequestOwner(), new SendBase<>(json), new ApiCallback<LiveRewardOrder>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<LiveRewardOrder>> call, LiveRewardOrder data) {
                view.showRewardOrder(data);
            }
        });
    }

    /**
     * The WeChat Pay parameters of a reward order: json {"orderId"}.
     */
    public void requestWxPay(JSONObject json) {
        model.requestWxPay(view.getRequestOwner(), new SendBase<>(json), new ApiCallback<WXPayData>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<WXPayData>> call, WXPayData data) {
                view.showWxPayData(data);
            }
        });
    }

    /**
     * The Alipay order string of a reward order: json {"orderId"}; the screen starts Alipay with it.
     */
    public void submitLiveAction(JSONObject json) {
        model.getLiveRewardStatus(view.getRequestOwner(), new SendBase<>(json), new ApiCallback<String>(view) {
            @Override
            public void onData(ResponseCall<ApiResponse<String>> call, String data) {
                view.showRewardError(data);
            }
        });
    }
}
