/*
 * Shows one live chat room as a list. After the base class joins the room, history is fetched and
 * put at the front. New messages arrive as CHAT_NEW_MESSAGE events, are filtered by room id, are
 * checked against the last entry for a repeat, and are appended. allChatList is the list the
 * LiveChatAdapter displays, so each change is followed by a notify call. Other events start the
 * join when a live begins, prefill an @nickname reply, and mark a sub item as subscribed. Text is
 * sent through MsgSendUtils after an isCanChat check, and the room data is set there only when
 * MsgSendUtils has no room id yet.
 */
package com.th.kjjl.ui.video.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.th.kjjl.App;
import com.th.kjjl.R;
import com.th.kjjl.databinding.FragmentVideoChatRoomBinding;
import com.th.kjjl.im.IMChatRoomUtils;
import com.th.kjjl.im.MsgSendUtils;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.ui.common.model.VideoBean;
import com.th.kjjl.ui.video.adapter.LiveChatAdapter;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;
import com.quaberio.kjjl.widget.RxView;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgType;

import java.util.ArrayList;
import java.util.List;

public class VideoChatRoomFragment extends BaseLiveChatFragment<FragmentVideoChatRoomBinding> {

    /**
     * The adapter is given this same list in initView, so it must be changed in place and then
     * notified, never replaced.
     */
    List<MsgBody> allChatList;
    LiveChatAdapter liveChatAdapter;
    LinearLayoutManager linearLayoutManager;
    public static VideoChatRoomFragment getInstance() {
        return new VideoChatRoomFragment();
    }

    @Override
    public void getHistoryMessages() {
        IMChatRoomUtils.getInstance().
                getHistoryMessages(chatRoomId, 50, msgBodies -> {
                    loadHistoryChatList(msgBodies);
                    allChatList.addAll(0, msgBodies);
                    liveChatAdapter.notifyDataSetChanged();
                    scrollMsgToLastWithOutAnim();
                });
    }

    @Override
    public void handleEventMsg(EventMsg eventMsg) {
        super.handleEventMsg(eventMsg);
        if (eventMsg.code == MsgCode.CHAT_NEW_MESSAGE) {

            MsgBody msgBody = (MsgBody) eventMsg.obj;

            // Messages for any other room are dropped.
            if (!TextUtils.isEmpty(msgBody.getTargetId()) && msgBody.getTargetId().equals(chatRoomId)) {

                // 判断是否是allChatList最后一条，如果是，则不加入数据
                if (!allChatList.isEmpty() && allChatList.get(allChatList.size() - 1).getMsgId()
                        .equals(msgBody.getMsgId())) {
                    return;
                }

                // The sender id is compared as a string. When the user's own plain text message
                // comes back, the input is cleared, and that is the only place a sent message
                // clears it.
                if (msgBody.getUserId().equals(userBean.getId() + "") && msgBody.getMsgType() == MsgType.COMMON
                        && msgBody.getContentType() == MsgContentType.TEXT) {//自己发送的消息，清空输入框
                    vb.etContent.setText("");
                }

                boolean isAddIntoChatList = false;

                // obj2 is an optional Boolean, and false is used when it is absent.
                if (eventMsg.obj2 != null) isAddIntoChatList = (boolean) eventMsg.obj2;

                //风车消息
                if (msgBody.getContentType() == MsgContentType.LIVE_WIND_MILL) {
                    if (!isAddIntoChatList)
                        showWindmillMsg();
                } else
                    handleNewMsg(msgBody, isAddIntoChatList);

            }

        } else if (eventMsg.code == MsgCode.LIVE_STARTING_ADVANCE) {
            // State 1 is the value joinChatRoomWhenLiving checks before joining.
            currentLiveBean.setLiveState(1);
            joinChatRoomWhenLiving(currentLiveBean);
        } else if (eventMsg.code == MsgCode.CHAT_TO_REPLY) {

            String nickName = (String) eventMsg.obj;

            SpannableStringBuilder builder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString("@" + nickName + "：");
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed after the mention free of the highlight.
            spannableString.setSpan(new BackgroundColorSpan(Color.parseColor("#66ccff")), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(spannableString);

            //keep a white space between nickname and other characters
            builder.append(" ");

            vb.etContent.setText(builder);
            vb.etContent.requestFocus();

            //set edittext selection to last
            vb.etContent.setSelection(vb.etContent.getText().toString().length());
        } else if (eventMsg.code == MsgCode.LIVE_SUB_NEXT) {

            // obj2 carries the item id as an Integer; without it there is nothing to match.
            if (eventMsg.obj2 == null) return;

            LogUtil.e("MsgCode.LIVE_SUB_NEXT>>" + eventMsg.obj2);

            // Searches from newest to oldest and marks only the latest LIVE_SUB entry whose extra
            // id matches, then stops.
            for (int i = allChatList.size() - 1; i >= 0; i--) {
                if (allChatList.get(i).getContentType() == MsgContentType.LIVE_SUB) {
                    LogUtil.e(allChatList.get(i).getExtra().getId() + "," + eventMsg.obj2);

                    if (allChatList.get(i).getExtra().getId() == (int) eventMsg.obj2) {
                        allChatList.get(i).getExtra().setSub(true);
                        liveChatAdapter.notifyItemChanged(i);
                        return;
                    }
                }
            }
        }

    }

    public void handleNewMsg(MsgBody msgBody, boolean isAddIntoChatList) {
        // Measured before the add: the list counts as near the bottom when at most 3 items lie
        // below the last visible one, e.g. size 10 with item 7 last visible gives 9 - 7 = 2, so it
        // scrolls.
        boolean isScroll2Bottom = allChatList.size() - 1 - linearLayoutManager.findLastVisibleItemPosition() <= 3;

        allChatList.add(msgBody);
        liveChatAdapter.notifyDataSetChanged();

        //isAddIntoChatList 为 true 时直接滚动到最后，否则仅在已接近列表底部时才滚动到最后
        if (isAddIntoChatList)
            scrollMsgToLastWithOutAnim();
        else if (isScroll2Bottom)
            scrollMsgToLast();

        // Passes the same message and flag on as CHAT_NEW_MESSAGE2 for other listeners.
        App.post(new EventMsg(MsgCode.CHAT_NEW_MESSAGE2, msgBody, isAddIntoChatList));
    }

    @Override
    public void initClick() {

        vb.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The send button is shown only while the input holds text.
                if (TextUtils.isEmpty(vb.etContent.getText().toString()))
                    vb.tvSend.setVisibility(View.GONE);
                else vb.tvSend.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        vb.etContent.setOnEditorActionListener((v, actionId, event) -> {

            if (actionId == EditorInfo.IME_ACTION_SEND) {

                // Returns true even when chat is blocked, so the keyboard's send action is still
                // consumed.
                if (!MsgSendUtils.isCanChat(mContext, currentLiveBean)) return true;

                if (!TextUtils.isEmpty(vb.etContent.getText().toString())) {
                    // Room id, teacher flag and label are given to MsgSendUtils once, when it has
                    // no room id yet.
                    if (MsgSendUtils.isChatRoomIdEmpty())
                        MsgSendUtils.setData(chatRoomId, isTeacher, currentLiveBean.getLabel());
                    MsgSendUtils.sendTextMsg(vb.etContent.getText().toString());
                }

                return true;
            }
            return false;
        });

        RxView.clicks(vb.tvSend, view -> {
            if (!MsgSendUtils.isCanChat(mContext, currentLiveBean)) return;

            if (!TextUtils.isEmpty(vb.etContent.getText().toString())) {
                if (MsgSendUtils.isChatRoomIdEmpty())
                    MsgSendUtils.setData(chatRoomId, isTeacher, currentLiveBean.getLabel());

                MsgSendUtils.sendTextMsg(vb.etContent.getText().toString());
            }
        });

        vb.ivCart.setOnClickListener(v -> showProductDialog());

        RxView.clicks(vb.ivWindCar, view -> {
            if (!MsgSendUtils.isCanChat(mContext, currentLiveBean)) return;
            mHelper.hookSystemBackByPanelSwitcher();
            sendWindmillMsg();
        });

        RxView.clicks(vb.ivComment, v -> showPjDialog());

        vb.panelEmotion.findViewById(R.id.ll_send_photo).setOnClickListener(view -> {
            if (!MsgSendUtils.isCanChat(mContext, currentLiveBean)) return;
            mHelper.hookSystemBackByPanelSwitcher();
            selectImage();
        });
        vb.panelEmotion.findViewById(R.id.ll_sub).setOnClickListener(view -> {
            if (!MsgSendUtils.isCanChat(mContext, currentLiveBean)) return;
            mHelper.hookSystemBackByPanelSwitcher();
            showSpreadLivesDialog();
        });
    }

    @Override
    public void initData() {
        // Uses the flags copied from TrainPlayFragment by the base initView.
        vb.ivCart.setVisibility(hasProduct ? View.VISIBLE : View.GONE);
        vb.ivMore.setVisibility(isTeacher ? View.VISIBLE : View.GONE);
    }

    @Override
    public void initView() {
        // The base call must come first, since isTeacher and currentLiveBean are read from it just
        // below.
        super.initView();
        allChatList = new ArrayList<>();
        liveChatAdapter = new LiveChatAdapter(mContext, allChatList);
        liveChatAdapter.setTeacher(isTeacher);
        if (currentLiveBean != null)
            liveChatAdapter.setLiveInfoId(currentLiveBean.getId());

        linearLayoutManager = new LinearLayoutManager(mContext);
        vb.mRecyclerView.setLayoutManager(linearLayoutManager);
        vb.mRecyclerView.setAdapter(liveChatAdapter);

        addRecyclerViewTouchListener(vb.mRecyclerView, vb.etContent);

        addRecyclerViewScrollListener(vb.tvBackToBottom, vb.mRecyclerView, linearLayoutManager);

        vb.ivWindCar.setVisibility(isShowWindmill ? View.VISIBLE : View.GONE);
    }

    public void joinChatRoomWhenLiving(VideoBean item) {
        // Only state 1 joins. The bean's IM room id replaces the chatRoomId copied in initView.
        if (item.getLiveState() == 1) {
            //直播中的，直接进直播间
            chatRoomId = item.getImRoomId() + "";
            joinRoom();
        }
    }

    @Override
    public void lazyLoadData() {
        // Without a bean the user gets a failure toast and no join is tried.
        if (currentLiveBean != null) {
            joinChatRoomWhenLiving(currentLiveBean);
        } else {
            ToastUtil.showToast(mContext, "进入互动直播间失败，请重试");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops scroll runnables still pending, so none of them runs after the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void scrollMsgToLast() {
        // The 50 ms delay lets the list lay out the new item before the smooth scroll; an empty
        // list is skipped.
        if (allChatList.size() > 0)
            handler.postDelayed(() -> {
                vb.mRecyclerView.smoothScrollToPosition(Math.max(allChatList.size() - 1, 0));
            }, 50);
    }

    public void scrollMsgToLastWithOutAnim() {
        // Same as scrollMsgToLast, but jumps without animation, as history loads and flagged
        // messages need.
        if (allChatList.size() > 0)
            handler.postDelayed(() -> {
                vb.mRecyclerView.scrollToPosition(Math.max(allChatList.size() - 1, 0));
            }, 50);
    }

    /**
     * Stores the bean in the arguments under PARAM_CONTENT as a Serializable.
     */
    public static VideoChatRoomFragment getInstance(VideoBean currentLiveBean) {
        VideoChatRoomFragment chatRoomFragment = new VideoChatRoomFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("PARAM_CONTENT", currentLiveBean);
        chatRoomFragment.setArguments(bundle);
        return chatRoomFragment;
    }

}
