/*
 * Fragment-bound view contract for the live reward screen. Its parameter types are the result
 * types of LiveConfigApi: the video config, chat history, String text for a reward message, an
 * error or a sent confirmation, WXPayData and the reward order.
 */
package app.contract;

import com.trello.rxlifecycle3.android.FragmentEvent;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.LiveRewardOrder;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.pay.wxpay.WXPayData;
import downloadui.ViewContext;

import java.util.ArrayList;

public interface LiveRewardView extends ViewContext<FragmentEvent> {
    void showLiveConfig(LiveVideoConfig liveVideoConfig);

    void showChatHistoryList(ArrayList<AssistantTeacherChatHistory> arrayList);

    void showRewardMessage(String message);

    void showRewardError(String error);

    void showRewardSent(String message);

    void showWxPayData(WXPayData wxPayData);

    void showRewardOrder(LiveRewardOrder liveRewardOrder);
}
