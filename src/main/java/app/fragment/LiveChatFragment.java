/*
 * Shows and sends chat-room messages for the live player screen, using the Hyphenate chat SDK
 * (EMClient) for local storage and delivery and fastjson to pack a MsgBody into each text
 * message's "extra" attribute. The host calls enterChatRoom with a LiveVideoConfig, which sets the
 * connection flag, clears the list, asks the presenter for saved history and stores liveConfig;
 * every send path then funnels into sendMessage2, which needs liveConfig to be living and
 * chatConnected to be true. Incoming, sent and history messages become VideoItem entries whose
 * item type comes from the MsgBody, negated for messages this user sent, and they reach the
 * adapter on the main thread through handler. Scrolling to either end of the list pages older or
 * newer messages from the local database and trims the opposite end to stay within
 * maxMessageCount. Several paths cast the host to ActivityLivePlayer, so the fragment has to live
 * inside that activity.
 */
package app.fragment;

import android.app.Activity;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseFragment2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renvenia.zhongxinvideo.R;
import com.fenterex.app.librarycore.activity.ActivityBase;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.luck.picture.lib.entity.LocalMedia;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.th.kjjl.widget.dialog.LiveProductDialog;
import com.pelveno.app.common.bean.ChatFunc;
import com.pelveno.app.common.bean.MsgBody;
import com.pelveno.app.common.bean.MsgExtraBody;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.pelveno.app.common.view.InputPanel;
import com.zx.zxjy.activity.ActivityComboCourseInfo;
import com.zx.zxjy.activity.ActivityCoupon;
import com.zx.zxjy.activity.ActivityCouponProduct;
import com.zx.zxjy.activity.ActivityCourse;
import com.zx.zxjy.activity.ActivityLiveInfo;
import com.zx.zxjy.activity.ActivityLiveSellCourse;
import com.zx.zxjy.activity.player.ActivityCoursePlayer;
import com.zx.zxjy.activity.player.ActivityLivePlayer;
import com.zx.zxjy.bean.AssistantTeacher;
import com.zx.zxjy.bean.AssistantTeacherChatHistory;
import com.zx.zxjy.bean.Coupon;
import com.zx.zxjy.bean.CouponPorduct;
import com.zx.zxjy.bean.Course;
import com.zx.zxjy.bean.LiveInfo;
import com.renvenia.zhongxinvideo.bean.LiveVideoConfig;
import com.zx.zxjy.bean.TakeProduct;

import app.contract.ChatHistoryView;
import app.contract.JsonView;

import app.presenter.AssistantChatPresenter;

import com.renvenia.zhongxinvideo.databinding.FragmentLiveChatBinding;

import dialog.ConfirmDialog;

import downloadui.FileUtils2;
import downloadui.Logger;
import downloadui.DataCache;
import downloadui.DialogBuilder;
import downloadui.LoginUtils;

import app.account.LoginUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.common.TaskExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;


import app.entity.VideoItem;

import com.permissionx.guolindev.PermissionX;


import io.reactivex.Observable;
import io.reactivex.functions.Function;

import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;


import app.adapter.ChatMessageAdapter;

/**
 * Chat panel of the live player, backed by a chat room of the live video.
 */
public class LiveChatFragment extends BaseFragment2<FragmentLiveChatBinding, JsonView> implements ChatHistoryView {

    /**
     * Text prefix that marks an assistant's plain-text message as addressed to everyone. In
     * showIncomingMessage it keeps such a message's item type non-negative. In handleSendSuccess
     * it is the test that decides which assistant plain-text messages (content type 1) are saved
     * to the server.
     */
    public static String mentionAllTag = "@所有人";

    /**
     * Assigned in enterChatRoom and null before that. Sending, history rebuilding and both paging
     * directions read its room id, so none of them may run before the room is entered.
     */
    public LiveVideoConfig liveConfig;
    public RecyclerView messageList;
    /**
     * Holds VideoItem entries in time order with the oldest at index 0. Older pages are inserted
     * at index 0 and newer ones appended. markCouponMessagesUsed also reads its position map.
     */
    public ChatMessageAdapter messageAdapter;
    public InputPanel inputPanel;
    /**
     * Set in enterChatRoom when the logged-in user's id equals an assistant's account id in the
     * config. It decides user role 1 (assistant) versus 2 in every MsgBody built here, and which
     * input panel buttons are shown.
     */
    public AssistantTeacher assistantTeacher;
    public LiveProductDialog productDialog;
    /**
     * Upper bound on list size during paging; appendTopMessages and appendBottomMessages remove
     * items from the far end so that the combined size does not pass it.
     */
    public int maxMessageCount = 100;
    /**
     * Number of messages requested per local-database page; a page shorter than this clears the
     * matching hasMore flag. handleIncomingMessage also uses it as the threshold for dropping the
     * oldest item.
     */
    public int pageSize = 30;
    /**
     * Starts false because the list opens at the newest messages. appendTopMessages sets it to
     * true only after trimming newer items, so that a later scroll to the bottom reloads them.
     */
    public boolean hasMoreBottom = false;
    /**
     * Starts true so the first scroll to the top tries a page. appendTopMessages sets it from the
     * page size, and appendBottomMessages sets it back to true when it drops older items.
     */
    public boolean hasMoreTop = true;
    /**
     * Copied from enterChatRoom's argument. sendMessage2, the course function and the image
     * function refuse to act while it is false.
     */
    public boolean chatConnected = false;


    /**
     * Empty public constructor so the framework can recreate the fragment; newInstance is the way
     * to pass arguments.
     */
    public LiveChatFragment() {
    }

    /**
     * Attaches the bundle as the fragment's arguments before it is added.
     */
    public static LiveChatFragment newInstance(Bundle args) {
        LiveChatFragment fragment = new LiveChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live_player_ad;
    }

    @Override
    public String getPageTitle() {
        return null;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * Bound to the main looper so that list changes requested from SDK callback threads run on the
     * UI thread via handleIncomingMessage. Senders post what 1 with a VideoItem as obj; the what
     * value is never checked.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), (Message msg) -> handleIncomingMessage(msg));

    /**
     * EventBus registration here is undone in onDestroy. The product dialog must exist before
     * enterChatRoom feeds it data.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        productDialog = new LiveProductDialog(getActivity());

        setupViews();
    }

    /**
     * Wraps each raw EMMessage in a VideoItem for the adapter. For a text message with an "extra"
     * JSON body, msgType 1 takes the body's contentType as the item type, msgType 2 gives 102 and
     * msgType 3 gives 101; other msgTypes and non-text messages keep the VideoItem default. Text
     * without extra becomes type 1. Example: a received image body with msgType 1 and contentType
     * 2 maps to 2, and the same message sent by this user maps to -2. A malformed extra string
     * makes parseObject throw, which ends the paging chain in its error handler.
     */
    public static List convertMessages(List messages) throws Exception {
        List<VideoItem<EMMessage>> items = new ArrayList<>();
        for (int i = 0; i < messages.size(); i++) {
            EMMessage emMessage = (EMMessage) messages.get(i);
            VideoItem videoItem = new VideoItem(emMessage);
            if (emMessage.getType() == EMMessage.Type.TXT) {

                String extraStr = emMessage.getStringAttribute("extra", "");
                if (!TextUtils.isEmpty(extraStr)) {
                    MsgBody msgBody = JSON.parseObject(extraStr, MsgBody.class);
                    if (msgBody.getMsgType() == 1) {
                        videoItem.setItemType(msgBody.getContentType());
                    } else if (msgBody.getMsgType() == 2) {
                        videoItem.setItemType(102);
                    } else if (msgBody.getMsgType() == 3) {
                        videoItem.setItemType(101);
                    }
                } else {
                    videoItem.setItemType(1);
                }
            }
            // Messages sent by this user get a negative item type
            videoItem.setItemType(emMessage.direct() == EMMessage.Direct.SEND ? -videoItem.getItemType() : videoItem.getItemType());
            items.add(videoItem);
        }

        return items;
    }

    /**
     * Adapts convertMessages to an RxJava Function so it can sit in the map chains of the scroll
     * listener.
     */
    public Function<List, List<VideoItem<EMMessage>>> createMessageConverter() {
        return (objectList) -> convertMessages(objectList);
    }

    @Override
    public JsonView createPresenter() {
        return new AssistantChatPresenter(this);
    }

    /**
     * Static accessor for the inherited activity field, used where the fragment instance is passed
     * explicitly.
     */
    public static ActivityBase getBaseActivity(LiveChatFragment fragment) {
        return fragment.activity;
    }

    /**
     * Called from initView. It wires the RecyclerView, adapter, item and child click listeners,
     * scroll paging and the input panel.
     */
    public final void setupViews() {
        messageList = this.binding.recyclerView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseActivity(this));
        messageList.setLayoutManager(layoutManager);
        messageAdapter = new ChatMessageAdapter(new ArrayList());
        messageAdapter.setOnItemClickListener((adapter, view, position) -> onMessageItemClick(adapter, view, position));
        messageAdapter.setOnItemChildClickListener(itemChildClickListener);
        messageList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // An empty list has no anchor message id to page from, so nothing is loaded.
                if (messageAdapter.getItemCount() == 0) {
                    return;
                }
                // Older messages are loaded at the top of the list, newer ones at the bottom
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(-1) being false means the list is at its top. The first
                    // item's id is the anchor; the chain loads a page before it, drops messages
                    // newer than the player's first message time, converts them and prepends them.
                    // With no scheduler given, Observable.just runs the whole chain synchronously
                    // on the UI thread.
                    if (!recyclerView.canScrollVertically(-1) && hasMoreTop) {
                        Observable.just(messageAdapter.getItem(0).getData().getMsgId())
                                .map((id) -> fetchOlderMessages(id))
                                .map((list) -> filterBeforeTime(list))
                                .map(createMessageConverter())
                                .subscribe((objectList) -> appendTopMessages(objectList), (e) -> onTopLoadError(e), () -> logTopInserted());
                        // Returning here means one idle event loads at most one direction, even
                        // when a short list is at both the top and the bottom.
                        return;
                    }

                    // At the bottom, and newer messages were trimmed earlier, so page DOWN from
                    // the last item's id.
                    if (!recyclerView.canScrollVertically(1) && hasMoreBottom) {
                        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(liveConfig.getLiveRoomId(), EMConversation.EMConversationType.ChatRoom);
                        EMMessage messageId = (EMMessage) ((VideoItem) messageAdapter.getItem(messageAdapter.getItemCount() - 1)).getData();
                        List<EMMessage> loadMessageList = conversation.loadMoreMsgFromDB(messageId.getMsgId(), pageSize, EMConversation.EMSearchDirection.DOWN);
                        // This query only updates hasMoreBottom; loadNewerMessages runs the same
                        // query again to produce the list that is appended.
                        if (loadMessageList.size() < pageSize) {
                            hasMoreBottom = false;
                        }

                        Observable.just(((EMMessage) ((VideoItem) messageAdapter.getItem(messageAdapter.getItemCount() - 1)).getData()).getMsgId())
                                .map((id) -> loadNewerMessages(conversation, id))
                                .map(createMessageConverter())
                                .subscribe((objectList) -> appendBottomMessages(objectList), (e) -> onBottomLoadError(e), () -> logBottomAppended());

                    }

                }

            }
        });
        messageList.setAdapter(messageAdapter);
        inputPanel = this.binding.inputPanel;
        // The function grid is driven by itemClickListener, with the three entries from
        // createChatFuncs; the barrage and chat-list buttons stay hidden.
        inputPanel.setOnItemClickListener(itemClickListener);
        inputPanel.setFuncData(createChatFuncs());
        inputPanel.setBarrageVisiable(View.GONE);
        inputPanel.setChatListVisiable(View.GONE);
        inputPanel.setPanelListener(panelListener);
    }

    /**
     * Queries up to pageSize messages after the current last item and clears hasMoreBottom when
     * fewer come back. The anchor is read again from the adapter's last item rather than from id;
     * here both hold the same value.
     */
    private List loadNewerMessages(EMConversation conversation, String id) throws Exception {
        List<EMMessage> loadMessageList = conversation.loadMoreMsgFromDB(((EMMessage) ((VideoItem) messageAdapter.getItem(messageAdapter.getItemCount() - 1)).getData()).getMsgId(), pageSize, EMConversation.EMSearchDirection.DOWN);
        if (loadMessageList.size() < pageSize) {
            hasMoreBottom = false;
        }
        return loadMessageList;
    }

    /**
     * A full page keeps hasMoreTop true. If the combined size would pass maxMessageCount, the
     * newest items are removed and hasMoreBottom is set. Example: 90 items plus 30 loaded is 120,
     * so the 20 newest are removed, 30 are prepended and the list holds 100. Scrolling to
     * list.size() - 1 keeps the last inserted message, the one just above the previous top, in
     * view.
     */
    private void appendTopMessages(List list) throws Exception {
        hasMoreTop = list.size() >= pageSize;
        if (messageAdapter.getItemCount() + list.size() > maxMessageCount) {
            hasMoreBottom = true;
            int discardCount = messageAdapter.getItemCount() + list.size() - maxMessageCount;

            for (int i = 0; i < discardCount; i++) {
                messageAdapter.remove(messageAdapter.getItemCount() - 1);
            }
        }
        messageAdapter.addData(0, list);
        messageList.scrollToPosition(list.size() - 1);
    }

    /**
     * Shows a retry tip; the adapter keeps its current items.
     */
    private void onTopLoadError(Throwable e) throws Exception {
        showErrorTip("获取消息失败.请重试!");
    }

    /**
     * Logs the item count after a top insert, for tracing the trimming.
     */
    private void logTopInserted() throws Exception {
        Logger.debug("头部插入后" + messageAdapter.getItemCount());
    }

    /**
     * Loads up to pageSize stored room messages preceding the anchor id; used for paging upward.
     */
    private List fetchOlderMessages(String id) throws Exception {
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(liveConfig.getLiveRoomId(), EMConversation.EMConversationType.ChatRoom);
        return conversation.loadMoreMsgFromDB(id, pageSize);
    }

    /**
     * Keeps only messages whose time is at or before the player's first message time; equal times
     * are kept. Example: with a first time of 1000, messages at 900, 1000 and 1100 leave 900 and
     * 1000. Filtering can shorten a page and so clear hasMoreTop in appendTopMessages.
     */
    private List filterBeforeTime(List list) throws Exception {
        List filtered = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            EMMessage messageItem = (EMMessage) list.get(i);
            if (messageItem.getMsgTime() <= ((ActivityLivePlayer) getActivity()).getFirstMessageTime()) {
                filtered.add(messageItem);
            }
        }
        return filtered;
    }

    /**
     * Mirror of appendTopMessages. When over the cap, the oldest items are removed from the front
     * and hasMoreTop is set, and lastPosition is recomputed after the removal. Example: 100 items
     * plus 30 loaded removes 30 from the front, lastPosition becomes 69, and the list scrolls to
     * 70, the first newly appended message.
     */
    private void appendBottomMessages(List list) throws Exception {
        int lastPosition = messageAdapter.getItemCount() - 1;
        if (messageAdapter.getItemCount() + list.size() > maxMessageCount) {
            hasMoreTop = true;
            int discardCount = messageAdapter.getItemCount() + list.size() - maxMessageCount;
            for (int i = 0; i < discardCount; i++) {
                messageAdapter.remove(0);
            }
            lastPosition = messageAdapter.getItemCount() - 1;
        }
        messageAdapter.addData(list);
        messageList.scrollToPosition(lastPosition + 1);
    }

    private void onBottomLoadError(Throwable e) throws Exception {
        showErrorTip("获取消息失败.请重试!");
    }

    private void logBottomAppended() throws Exception {
        Logger.debug("底部追加后" + messageAdapter.getItemCount());
    }

    /**
     * Buttons on the input panel. Reward and more toggle popups owned by the host
     * ActivityLivePlayer; cart opens the product dialog.
     */
    public InputPanel.PanelListener panelListener = new InputPanel.PanelListener() {
        @Override
        public void onCartClick() {
            Logger.debug("onCartClick>>");
            productDialog.showDialog(false);


        }


        @Override
        public void onRewardClick() {
            ((ActivityLivePlayer) LiveChatFragment.this.getActivity()).toggleRewardPopup();

        }

        @Override
        public void onMoreClick() {
            ((ActivityLivePlayer) LiveChatFragment.this.getActivity()).toggleChatFuncPopup();

        }


        @Override
        public void onBarrageClick() {
        }

        // Requires a login and non-empty text. The text then goes through the sensitive-word
        // filter, whose callback is sendFilteredText.
        @Override
        public void onSend(String message) {
            if (LoginUtils.checkLogin(getBaseActivity(LiveChatFragment.this))) {
                if (!TextUtils.isEmpty(message)) {
                    CommonSubscribeUtil.filterSensitiveWord(message, (result, desc) -> sendFilteredText(result, desc));

                } else {
                    showToast("内容不能为空");
                }


            } else {
                showToast("无法发送信息，请重新登录");
            }

        }

        // A non-empty desc means the filter rejected the text, and desc is shown instead.
        // Otherwise it builds a MsgBody with msgType 1 and content type 1 holding the filter's
        // returned text. The name is the nick name, or the true name when the nick name is empty,
        // and the role is 1 for assistants and 2 for others. The body is attached as "extra" and
        // sent.
        private void sendFilteredText(String result, String desc) {
            if (TextUtils.isEmpty(desc)) {
                EMMessage message = EMMessage.createTxtSendMessage(result, liveConfig.getLiveRoomId());
                MsgBody msgBody = new MsgBody();
                msgBody.setMsgType(1);
                msgBody.setContent(result);
                msgBody.setContentType(1);
                msgBody.setUserId(LoginUtil.getUser().getId());
                msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
                msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
                msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
                msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                sendMessage2(message);
            } else {
                showToast(desc);
            }
        }
    };

    /**
     * Only text messages are shown; other types are ignored. The type mapping matches
     * convertMessages. A body whose msgType is not 1, 2 or 3, sent with role 1 and isSelf false,
     * has its current type made non-negative when it is non-plain content or plain text starting
     * with mentionAllTag. Direction negation comes last, and the item is handed to handler so this
     * can be called from any thread.
     */
    public void showIncomingMessage(EMMessage emMessage, boolean isSelf) {
        if (emMessage.getType() == EMMessage.Type.TXT) {
            VideoItem videoItem = new VideoItem(emMessage);
            String extraStr = emMessage.getStringAttribute("extra", "");
            if (!TextUtils.isEmpty(extraStr)) {
                MsgBody msgBody = JSON.parseObject(extraStr, MsgBody.class);
                if (msgBody.getMsgType() == 1) {
                    videoItem.setItemType(msgBody.getContentType());
                } else if (msgBody.getMsgType() == 2) {
                    videoItem.setItemType(102);
                } else if (msgBody.getMsgType() == 3) {
                    videoItem.setItemType(101);
                } else if (msgBody.getUserRole() == 1 && !isSelf) {
                    if (msgBody.getContentType() == 1) {
                        if (msgBody.getContent().startsWith(mentionAllTag)) {
                            videoItem.setItemType(Math.abs(videoItem.getItemType()));
                        }
                    } else {
                        videoItem.setItemType(Math.abs(videoItem.getItemType()));
                    }
                }
            } else {
                videoItem.setItemType(1);
            }
            videoItem.setItemType(emMessage.direct() == EMMessage.Direct.SEND ? -videoItem.getItemType() : videoItem.getItemType());
            // what 1 carrying the item; handleIncomingMessage performs the add on the main thread.
            handler.sendMessage(handler.obtainMessage(1, videoItem));
        }
    }

    /**
     * Single send path for text, image, course-card and coupon messages. Sending happens only
     * while living and connected; otherwise a toast tells "chat room not connected" apart from
     * "interaction not open". The chat type is set to ChatRoom because the recipient is the room
     * id. The status callback is attached before sendMessage, and both of its results are handed
     * to TaskExecutor.
     */
    public void sendMessage2(EMMessage message) {
        if (liveConfig.isLiving() && chatConnected) {
            message.setChatType(EMMessage.ChatType.ChatRoom);
            message.setMessageStatusCallback(new EMCallBack() {
                @Override
                public void onSuccess() {
                    TaskExecutor.getInstance().post(() -> handleSendSuccess(message));
                }

                // Shows the sent message locally; its SEND direction makes the item type negative.
                // For assistant messages it then stamps msgId, targetId and sendTime and saves the
                // body to the server with liveInfoId through presenter.saveChatMessage. Non-plain
                // content is always saved, plain text only when it starts with mentionAllTag, and
                // messages from non-assistants are never saved. These saved records are what
                // showChatHistory rebuilds.
                private void handleSendSuccess(EMMessage finalMessage) {
                    showIncomingMessage(finalMessage, false);
                    if (finalMessage.getType() == EMMessage.Type.TXT) {
                        String extraStr = finalMessage.getStringAttribute("extra", "");
                        if (!TextUtils.isEmpty(extraStr)) {
                            MsgBody msgBody = JSON.parseObject(extraStr, MsgBody.class);
                            msgBody.setMsgId(finalMessage.getMsgId());
                            msgBody.setTargetId(liveConfig.getLiveRoomId());
                            if (msgBody.getUserRole() == 1) {
                                if (msgBody.getContentType() == 1) {
                                    if (msgBody.getContent().startsWith(mentionAllTag)) {
                                        msgBody.setSendTime(finalMessage.getMsgTime());
                                        JSONObject data = new JSONObject();
                                        data.put("liveInfoId", liveConfig.getId());
                                        data.put("detail", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                                        presenter.saveChatMessage(data);
                                    }
                                } else {
                                    msgBody.setSendTime(finalMessage.getMsgTime());
                                    JSONObject data = new JSONObject();
                                    data.put("liveInfoId", liveConfig.getId());
                                    data.put("detail", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                                    presenter.saveChatMessage(data);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(int code, String error) {
                    TaskExecutor.getInstance().post(() -> handleSendError(error, code));

                }

                // Reports the failure with the user's id, then picks the notice: codes 215 and 219
                // show the muted text, 217 shows the kicked-out text (both style 3), 507 shows
                // nothing, and any other code shows a generic failure (style 1).
                private void handleSendError(String error, int code) {
                    LoginUtils.reportError(new Exception("用户消息发送失败[" + LoginUtil.getUser().getId() + "]" + error));
                    switch (code) {
                        case 215:
                        case 219:
                            showMessage(3, "抱歉，您已被禁言！");
                            break;
                        case 217:
                            showMessage(3, "抱歉，您已被踢出！");
                            break;
                        case 507:
                            break;
                        default:
                            showMessage(1, "消息发送失败");
                            break;

                    }
                }

                @Override
                public void onProgress(int i, String s) {

                }
            });


            EMClient.getInstance().chatManager().sendMessage(message);

        } else if (liveConfig.isLiving() && !chatConnected) {
            showToast("聊天室未连接");
        } else {
            showToast("互动未开启");
        }
    }

    /**
     * Whole-item click for text messages with extra. Content types 6, 7 and 8 open the course
     * player, the live info page and the combo course page, each with the id under "key_data";
     * other types do nothing. It switches on the body's content type rather than the signed item
     * type, so sent and received cards behave alike.
     */
    private void onMessageItemClick(BaseQuickAdapter adapter, View view, int position) {
        VideoItem videoItem = (VideoItem) adapter.getItem(position);
        if (((EMMessage) videoItem.getData()).getType() == EMMessage.Type.TXT) {
            String extraStr = ((EMMessage) videoItem.getData()).getStringAttribute("extra", "");
            if (!TextUtils.isEmpty(extraStr)) {
                MsgBody msgBody = JSON.parseObject(extraStr, MsgBody.class);
                Bundle args = new Bundle();
                switch (msgBody.getContentType()) {
                    case 6:
                        Course course = JSON.parseObject(msgBody.getContentExtra(), Course.class);
                        args.putString("key_data", course.getCourseId());
                        openActivity(ActivityCoursePlayer.class, args);
                        break;
                    case 7:
                        LiveInfo liveInfo = JSON.parseObject(msgBody.getContentExtra(), LiveInfo.class);
                        args.putString("key_data", liveInfo.getId());
                        openActivity(ActivityLiveInfo.class, args);
                        break;
                    case 8:
                        Course comboCourse = JSON.parseObject(msgBody.getContentExtra(), Course.class);
                        args.putString("key_data", comboCourse.getCourseId());
                        openActivity(ActivityComboCourseInfo.class, args);
                        break;
                }

            }
        }
    }

    /**
     * Runs on the main thread. Once the list holds pageSize or more items, the oldest is removed
     * before each append, so live traffic keeps the size steady rather than growing it. Example:
     * at 30 items a new message removes index 0 and leaves 30; after paging to 100, it stays at
     * 100. Returning true marks the message as handled.
     */
    private boolean handleIncomingMessage(Message msg) {
        if (messageAdapter.getItemCount() >= pageSize) {
            messageAdapter.remove(0);
        }
        messageAdapter.addData((VideoItem<EMMessage>) msg.obj);
        messageList.scrollToPosition(messageAdapter.getData().size() - 1);
        return true;
    }

    /**
     * Click listener for the input panel's function grid.
     */
    public BaseQuickAdapter.OnItemClickListener itemClickListener = (adapter, view, position) -> onFuncItemClick(adapter, view, position);

    /**
     * Dispatches on the icon resource id that createChatFuncs assigned. Course needs a connection
     * and at least one take product; the products go into DataCache under "key_data" for
     * ActivityLiveSellCourse, and the result returns with request code 2457. Image needs a
     * connection and the storage permission. Coupon needs take products, opens ActivityCoupon
     * showing CouponFragment and returns with request code 999; the connection is checked later in
     * sendMessage2.
     */
    private void onFuncItemClick(BaseQuickAdapter adapter, View view, int position) {
        ChatFunc funcAction = (ChatFunc) adapter.getItem(position);
        switch (funcAction.getIcon()) {
            case com.th.kjjl.R.mipmap.ic_chat_func_course:
                if (!chatConnected) {
                    showToast("互动未开启");
                    break;
                }
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityLiveSellCourse.class);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 2457);
                } else {
                    showMessage(3, "请在后台添加关联课程");
                }
                break;
            case R.mipmap.ic_chat_func_img:
                if (!chatConnected) {
                    showToast("互动未开启");
                    return;
                }
                PermissionX.init(this)
                        .permissions("android.permission.WRITE_EXTERNAL_STORAGE")
                        .onExplainRequestReason((rationale, list, beforeRequest) -> showStoragePermissionRationale(rationale, list, beforeRequest))
                        .onForwardToSettings((callback, list) -> showPermissionSettingsRationale(callback, list))
                        .request((allAccepted, granted, deniedList) -> onPermissionResult(allAccepted, granted, deniedList));
                break;
            case R.mipmap.ic_chat_func_coupon:
                if (liveConfig.getTakeProduct().size() > 0) {
                    Intent intent = new Intent(activity, ActivityCoupon.class);
                    intent.putExtra("key_data", CouponFragment.class.getCanonicalName());
                    intent.putExtra("key_type", false);
                    intent.putExtra("key_bool", true);
                    DataCache.getInstance().put("key_data", liveConfig.getTakeProduct());
                    startActivityForResult(intent, 999);
                } else {
                    showMessage(3, "请在后台添加关联课程");
                }
                break;
        }
    }

    /**
     * Fixed rationale dialog shown by PermissionX before asking for storage access.
     */
    public static void showStoragePermissionRationale(ExplainScope rationale, List<String> list, boolean beforeRequest) {
        rationale.showRequestReasonDialog(list, "上传图片需要使用存储权限.", "确定", "取消");
    }

    /**
     * Fixed dialog that points the user to the app settings when the permission can no longer be
     * requested in-app.
     */
    public static void showPermissionSettingsRationale(ForwardScope callback, List<String> list) {
        callback.showForwardToSettingsDialog(list, "您需要去应用程序设置当中手动开启权限", "开启", "取消");
    }

    /**
     * Any denial shows a dialog whose confirm button only dismisses it; full grant opens the
     * picker.
     */
    private void onPermissionResult(boolean allGranted, List grantedList, List deniedList) {
        if (!allGranted) {
            DialogBuilder.createWithStyle(activity, 1, false).setMessage("您拒绝了使用的权限").setOnConfirmListener(LiveChatFragment::dismissDialog).show();
        } else {
            openImagePicker();

        }
    }


    /**
     * Opens a single-image gallery with a camera option, preview and compression, saving
     * compressed files under the app's external files directory. The camera format string is a
     * MIME type on Android Q and later and a file extension before that.
     */
    public final void openImagePicker() {
        String path = getActivity().getExternalFilesDir("").getPath().toLowerCase();
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .isCamera(true)
                .selectionMode(1)
                .isPreviewImage(true)
                .compressQuality(90)
                .minimumCompressSize(1000)
                .compressSavePath(path)
                .cutOutQuality(90)
                .isCompress(true)
                .rotateEnabled(true)
                .isZoomAnim(true)
                .isSingleDirectReturn(false)
                .setCameraImageFormat(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "image/png" : ".png")
                .setRequestedOrientation(-1)
                .imageEngine(FileUtils2.getImageEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // Single selection mode, so the first result is the chosen image. The
                        // compressed path is preferred, then the cropped path, then the original,
                        // and the chosen path goes to the presenter for upload.
                        LocalMedia media = result.get(0);
                        media.getPath();
                        String imgPath;
                        if (media.isCompressed()) {
                            imgPath = media.getCompressPath();
                        } else if (media.isCut()) {
                            imgPath = media.getCutPath();
                        } else {
                            imgPath = media.getPath();
                        }
                        JSONObject object = new JSONObject();
                        object.put("path", imgPath);
                        presenter.uploadImage(object);
                    }

                    @Override
                    public void onCancel() {
                        showToast("已取消");
                    }
                });
    }

    /**
     * Confirm handler for the permission-denied dialog.
     */
    public static void dismissDialog(ConfirmDialog dialog) {
        dialog.dismiss();
    }

    /**
     * Child-view click listener for message rows.
     */
    public BaseQuickAdapter.OnItemChildClickListener itemChildClickListener = (adapter, view, position) -> onMessageChildClick(adapter, view, position);

    /**
     * The extra body and its contentExtra are parsed up front and are null when absent. Icon
     * clicks do nothing. A tvDesc click shows the subtitle in a "usage notes" dialog when one
     * exists. Other children switch on the item type, pairing each positive and negative case so
     * sent and received messages act alike.
     */
    private void onMessageChildClick(BaseQuickAdapter adapter, View view, int position) {
        VideoItem<EMMessage> msgItem = (VideoItem) adapter.getItem(position);
        if (msgItem.getData().getType() == EMMessage.Type.TXT) {
            String extraStr = msgItem.getData().getStringAttribute("extra", "");
            MsgBody msg = !TextUtils.isEmpty(extraStr) ? JSON.parseObject(extraStr, MsgBody.class) : null;
            MsgExtraBody extraBody = msg != null && !TextUtils.isEmpty(msg.getContentExtra()) ? JSON.parseObject(msg.getContentExtra(), MsgExtraBody.class) : null;
            if (view.getId() == R.id.ivIcon) {
                return;
            }
            if (view.getId() == com.th.kjjl.R.id.tvDesc) {
                if (extraBody != null && !TextUtils.isEmpty(extraBody.getSubTitle())) {
                    DialogBuilder.create(activity).setTitle("使用说明").setMessage(extraBody.getSubTitle()).show();
                }
            } else {
                switch (msgItem.getItemType()) {
                    case 11:
                    case -11:
                        // Coupon cards act only for user role 2. A flagged coupon is looked up in
                        // the player's coupons by indexOf on a Coupon that carries only the id.
                        // useProductType 0 then opens the course list; otherwise the coupon's
                        // products go into DataCache for ActivityCouponProduct. An unflagged
                        // coupon is handed to the player's showCouponMessage.
                        if (((ActivityLivePlayer) getActivity()).getUserRole() == 2) {
                            if (extraBody.isFlag()) {
                                ArrayList<Coupon> coupons = ((ActivityLivePlayer) getActivity()).getCoupons();
                                Coupon c = new Coupon();
                                c.setCouponId(extraBody.getId());
                                Coupon targetCoupon = coupons.get(coupons.indexOf(c));
                                if (targetCoupon.getUseProductType() == 0) {
                                    startActivity(new Intent(activity, ActivityCourse.class));
                                } else {
                                    Intent couponIntent = new Intent(activity, ActivityCouponProduct.class);
                                    DataCache.getInstance().put("key_data", targetCoupon.getProductList());
                                    startActivity(couponIntent);
                                }
                            } else {
                                ((ActivityLivePlayer) getActivity()).showCouponMessage(extraBody);

                            }
                        }
                        break;
                    case 6:
                    case -6:
                        MsgExtraBody course = JSON.parseObject(msg.getContentExtra(), MsgExtraBody.class);
                        Bundle courseArgs = new Bundle();
                        courseArgs.putString("key_data", course.getId());
                        openActivity(ActivityCoursePlayer.class, courseArgs);
                        break;
                    case 8:
                    case -8:
                        MsgExtraBody comboCourse = JSON.parseObject(msg.getContentExtra(), MsgExtraBody.class);
                        Bundle comboArgs = new Bundle();
                        comboArgs.putString("key_data", comboCourse.getId());
                        openActivity(ActivityComboCourseInfo.class, comboArgs);
                        break;
                    case 7:
                    case -7:
                        MsgExtraBody liveInfo = JSON.parseObject(msg.getContentExtra(), MsgExtraBody.class);
                        Bundle liveArgs = new Bundle();
                        liveArgs.putString("key_data", liveInfo.getId());
                        openActivity(ActivityLiveInfo.class, liveArgs);
                        break;
                    case 2:
                    case -2:
                        // Image messages carry the image URL as content, which is previewed as a
                        // one-item list.
                        ArrayList<LocalMedia> selectList = new ArrayList<>();
                        LocalMedia media = new LocalMedia();
                        media.setPath(msg.getContent());
                        selectList.add(media);
                        PictureSelector.create(activity)
                                .themeStyle(com.th.kjjl.R.style.picture_default_style)
                                .isNotPreviewDownload(false)
                                .imageEngine(FileUtils2.getImageEngine())
                                .openExternalPreview(0, selectList);
                        break;
                }
            }
        }
    }

    /**
     * Scans from the newest item and removes the first whose msgId matches, editing the adapter's
     * data list directly and then notifying the removal. When there is no match, nothing changes.
     */
    private void removeMessage(EMMessage emMessage) throws Exception {
        List<VideoItem<EMMessage>> items = messageAdapter.getData();
        for (int i = items.size() - 1; i > -1; i--) {
            if (items.get(i).getData().getMsgId().equals(emMessage.getMsgId())) {
                items.remove(i);
                messageAdapter.notifyItemRemoved(i);
                return;
            }
        }
    }

    /**
     * The three icon ids set here are the keys onFuncItemClick switches on, so an icon change must
     * be made in both places.
     */
    public final List<ChatFunc> createChatFuncs() {
        List<ChatFunc> functionList = new ArrayList();
        ChatFunc courseFunc = new ChatFunc();
        courseFunc.setIcon(com.th.kjjl.R.mipmap.ic_chat_func_course);
        courseFunc.setName("课程");
        functionList.add(courseFunc);
        ChatFunc imageFunc = new ChatFunc();
        imageFunc.setIcon(R.mipmap.ic_chat_func_img);
        imageFunc.setName("图片库");
        functionList.add(imageFunc);
        ChatFunc couponFunc = new ChatFunc();
        couponFunc.setIcon(R.mipmap.ic_chat_func_coupon);
        couponFunc.setName("优惠券");
        functionList.add(couponFunc);
        return functionList;
    }

    /**
     * Sets the connection flag, clears the list, requests history and then stores config. The last
     * assistant whose account id equals the user's id becomes assistantTeacher. Assistants get the
     * add button and no reward button; others see reward only when gratuity is on and the room has
     * at least one assistant. The product dialog receives the current video id parsed as an int,
     * which throws NumberFormatException for a non-numeric id. The cart shows only for
     * non-assistants when the dialog has products.
     */
    public void enterChatRoom(boolean isConnected, LiveVideoConfig config) {
        Logger.info("加入聊天室:" + config.getLiveRoomId());
        chatConnected = isConnected;
        messageAdapter.setNewData(new ArrayList<>());
        presenter.loadChatHistory(config.getId());
        liveConfig = config;
        for (int i = 0; i < config.getTeacherAssistant().size(); i++) {
            AssistantTeacher assistantItem = config.getTeacherAssistant().get(i);
            if (assistantItem.getAccountId().equals(LoginUtil.getUser().getId())) {
                assistantTeacher = assistantItem;
            }
        }
        inputPanel.setVisibility(View.VISIBLE);
        if (assistantTeacher != null) {
            inputPanel.setAddViewVisiable(View.VISIBLE);
            inputPanel.setRewardVisiable(View.GONE);
        } else {
            inputPanel.setAddViewVisiable(View.GONE);
            inputPanel.setRewardVisiable((config.isGratuity() && config.getTeacherAssistant().size() > 0) ? View.VISIBLE : View.GONE);
        }
        productDialog.setData(config.getTakeProductBeans(), assistantTeacher != null, Integer.parseInt(((ActivityLivePlayer) LiveChatFragment.this.getActivity()).currentVideo.getId()));
        inputPanel.showCart(productDialog.hasData() && assistantTeacher == null);
    }

    /**
     * Hides only the input panel; the message list stays visible.
     */
    public void hideChatPanel() {
        inputPanel.setVisibility(View.GONE);
    }

    /**
     * Wraps the removal in the base class's bindLifecycle transformer. With no scheduler given,
     * removeMessage runs on the calling thread.
     */
    @SuppressLint("CheckResult")
    public void onMessageRecalled(EMMessage emMessage) {
        Logger.debug("消息撤回回调");
        Observable.just(emMessage).compose(bindLifecycle()).subscribe((message) -> removeMessage(message));
    }

    /**
     * Request codes 2457 and 999 match the course and coupon launches in onFuncItemClick; a
     * cancelled result sends nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Product types map to card content types: 1 to 6, 6 to 7 and 5
        // to 8. Any other type leaves emMessage null and nothing is sent. The text body is a
        // placeholder; the card data lives in extra.
        if (requestCode == 2457 && resultCode == Activity.RESULT_OK) {
            // The chosen product comes back as TakeProduct JSON in the "key_data" extra.
            TakeProduct takeProduct = JSON.parseObject(data.getStringExtra("key_data"), TakeProduct.class);
            MsgBody msgBody = new MsgBody();
            msgBody.setUserId(LoginUtil.getUser().getId());
            msgBody.setUserName(LoginUtil.getUser().getNickName());
            msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
            msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
            msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            msgBody.setMsgType(1);
            EMMessage emMessage = null;
            if (takeProduct.getProductType() == 1) {
                msgBody.setContentType(6);
                emMessage = EMMessage.createTxtSendMessage("[视频课],请升级后查看", liveConfig.getLiveRoomId());
                msgBody.setContent("[视频课]");
            } else if (takeProduct.getProductType() == 6) {
                msgBody.setContentType(7);
                emMessage = EMMessage.createTxtSendMessage("[直播课],请升级后查看", liveConfig.getLiveRoomId());
                msgBody.setContent("[直播课]");
            } else if (takeProduct.getProductType() == 5) {
                msgBody.setContentType(8);
                emMessage = EMMessage.createTxtSendMessage("[系统班],请升级后查看", liveConfig.getLiveRoomId());
                msgBody.setContent("[系统班]");
            }
            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setCoverImg(takeProduct.getProductImage());
            extraBody.setId(takeProduct.getProductId());
            extraBody.setPrice(takeProduct.getProductPrice());
            extraBody.setOriginPrice(takeProduct.getProductMarketPrice());
            extraBody.setTitle(takeProduct.getProductName());
            msgBody.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));
            if (emMessage != null) {
                emMessage.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                sendMessage2(emMessage);
            }

        } else if (requestCode == 999 && resultCode == Activity.RESULT_OK) {
            // Unlike the course result, the chosen coupon is read back from DataCache under
            // "key_data", not from the intent.
            Coupon coupon = (Coupon) DataCache.getInstance().get("key_data");
            MsgBody msgBody = new MsgBody();
            msgBody.setUserId(LoginUtil.getUser().getId());
            msgBody.setUserName(LoginUtil.getUser().getNickName());
            msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
            msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
            msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
            msgBody.setMsgType(1);
            msgBody.setContentType(11);
            msgBody.setContent("[优惠券]");
            EMMessage emMessage = EMMessage.createTxtSendMessage("[优惠券],请升级后查看", liveConfig.getLiveRoomId());
            MsgExtraBody extraBody = new MsgExtraBody();
            extraBody.setId(coupon.getCouponId());
            extraBody.setTitle(coupon.getCouponName());
            // Subtitle: type 2 with a positive maximum gives "deduct up to X yuan,", type 1 gives
            // "usable over X yuan,", then a newline and "applicable products:". A universal coupon
            // (use type 0) adds " universal coupon。"; otherwise each product adds
            // "courseNum(teacherName),", and the final character is replaced by "。". Example:
            // products A by T1 and B by T2 end as "A(T1),B(T2)。". With an empty product list, the
            // replaced character is the colon.
            StringBuilder des = new StringBuilder();
            des.append((coupon.getCouponType() == 2 && Float.parseFloat(coupon.getMostDiscountPrice()) > 0) ?
                    String.format("最多抵扣%s元,", coupon.getMostDiscountPrice())
                    : coupon.getCouponType() == 1 ? String.format("满%s元可使用,", coupon.getFullAmount()) : "");
            des.append("\n");
            des.append("适用商品:");
            if (coupon.getUseProductType() == 0) {
                des.append(" 通用券。");
            } else {
                List<CouponPorduct> productList = coupon.getProductList();
                for (int i = 0; i < productList.size(); i++) {
                    des.append(productList.get(i).getCourseNum() + "(" + coupon.getProductList().get(i).getTeacherName() + ")" + ",");

                }
                des.replace(des.length() - 1, des.length(), "。");
            }
            extraBody.setSubTitle(des.toString());
            extraBody.setType(coupon.getCouponType());
            // Type 1 stores the coupon price against the threshold amount, type 2 the discount
            // against the maximum deduction; other types leave both prices unset.
            if (coupon.getCouponType() == 1) {
                extraBody.setPrice(coupon.getCouponPrice());
                extraBody.setOriginPrice(coupon.getFullAmount());
            } else if (coupon.getCouponType() == 2) {
                extraBody.setPrice(coupon.getCouponDiscount());
                extraBody.setOriginPrice(coupon.getMostDiscountPrice());
            }
            msgBody.setContentExtra(JSON.toJSONString(extraBody, SerializerFeature.WriteSlashAsSpecial));
            if (emMessage != null) {
                emMessage.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                sendMessage2(emMessage);
            }
        }
    }

    /**
     * Looks up every adapter position recorded for the coupon id and sets flag true in each
     * message's stored extra before rebinding the row. With the flag set, a child click opens the
     * course or product page instead of showCouponMessage. An unknown id changes nothing.
     */
    public void markCouponMessagesUsed(String id) {
        Set<Integer> positions = messageAdapter.getPositionMap().get(id);
        if (positions != null) {
            for (Integer position : positions) {
                VideoItem msgItem = (VideoItem) messageAdapter.getItem(position);
                MsgBody msgBody = JSON.parseObject(((EMMessage) msgItem.getData()).getStringAttribute("extra", ""), MsgBody.class);
                MsgExtraBody extraBody = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                extraBody.setFlag(true);
                msgBody.setContentExtra(JSON.toJSONString(extraBody));
                ((EMMessage) msgItem.getData()).setAttribute("extra", JSON.toJSONString(msgBody));
                messageAdapter.notifyItemChanged(position);
            }
        }
    }

    /**
     * Matches the EventBus registration in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * LOGIN_SUCCESS returns early and every other code falls through; either way the event changes
     * nothing here.
     */
    @Subscribe
    public void onEventMainThread(EventMsg eventMsg) {
        if (eventMsg.code == MsgCode.LOGIN_SUCCESS) {
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Presenter errors for chat history are not shown.
     */
    @Override
    public void showChatError(String msg) {
    }

    /**
     * Sends an uploaded image as a text message whose body is "[图片]" and whose extra holds the URL
     * with content type 2, which is the item type onMessageChildClick previews. The sender fields
     * match those of sendFilteredText.
     */
    @Override
    public void showChatSent(String url) {
        EMMessage message = EMMessage.createTxtSendMessage("[图片]", liveConfig.getLiveRoomId());
        MsgBody msgBody = new MsgBody();
        msgBody.setMsgType(1);
        msgBody.setContent(url);
        msgBody.setContentType(2);
        msgBody.setUserId(LoginUtil.getUser().getId());
        msgBody.setUserName(TextUtils.isEmpty(LoginUtil.getUser().getNickName()) ? LoginUtil.getUser().getTrueName() : LoginUtil.getUser().getNickName());
        msgBody.setUserAvatar(LoginUtil.getUser().getAvatar());
        msgBody.setUserRole(assistantTeacher != null ? 1 : 2);
        msgBody.setUserTitle(assistantTeacher != null ? assistantTeacher.getLabel() : "");
        message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
        sendMessage2(message);
    }

    /**
     * Rebuilds saved records as local text messages carrying their original send times. Coupon
     * records (type 11) are flagged when the player's coupons contain that id. The item type is
     * forced non-negative, so history rows always use the received layout even though
     * createTxtSendMessage marks them as sent. Each item goes through handler, so the pageSize
     * rule in handleIncomingMessage applies: of 50 records, only the last 30 posted remain. An
     * empty list changes nothing.
     */
    @Override
    public void showChatHistory(ArrayList<AssistantTeacherChatHistory> msgList) {
        if (msgList.size() > 0) {
            List<VideoItem<EMMessage>> messageTmpList = new ArrayList<>();
            for (int i = 0; i < msgList.size(); i++) {
                MsgBody msgBody = JSON.parseObject(msgList.get(i).getDetail(), MsgBody.class);
                EMMessage message = EMMessage.createTxtSendMessage(msgBody.getContent(), liveConfig.getLiveRoomId());
                message.setMsgTime(msgBody.getSendTime());
                if (msgBody.getContentType() == 11) {
                    MsgExtraBody extraBody = JSON.parseObject(msgBody.getContentExtra(), MsgExtraBody.class);
                    Coupon coupon = new Coupon();
                    coupon.setCouponId(extraBody.getId());
                    if (((ActivityLivePlayer) getActivity()).getCoupons().contains(coupon)) {
                        extraBody.setFlag(true);
                    }
                    msgBody.setContentExtra(JSON.toJSONString(extraBody));
                }
                message.setAttribute("extra", JSON.toJSONString(msgBody, SerializerFeature.WriteSlashAsSpecial));
                VideoItem videoItem = new VideoItem(message);
                if (!TextUtils.isEmpty(message.getStringAttribute("extra", ""))) {
                    if (msgBody.getMsgType() == 1) {
                        videoItem.setItemType(msgBody.getContentType());
                    } else if (msgBody.getMsgType() == 2) {
                        videoItem.setItemType(102);
                    } else if (msgBody.getMsgType() == 3) {
                        videoItem.setItemType(101);
                    }
                } else {
                    videoItem.setItemType(1);
                }
                videoItem.setItemType(Math.abs(videoItem.getItemType()));
                handler.sendMessage(handler.obtainMessage(1, videoItem));
                messageTmpList.add(videoItem);
            }
        }
    }
}
