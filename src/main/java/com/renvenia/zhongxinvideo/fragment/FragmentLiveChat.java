/*
 * Runs the chat panel of a live room on the RongCloud IM SDK through the LiveKit helper. initView
 * reads the room id from the arguments, wires the message list and input panel, and registers a
 * Handler with LiveKit. initData depends on that room id: it connects with the stored IM token,
 * sets the current user and joins the room. Messages LiveKit posts to the Handler are appended in
 * handleMessage, and onDestroyView quits the room and unregisters the Handler.
 */
package com.renvenia.zhongxinvideo.fragment;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.renvenia.zhongxinvideo.R;
import com.renvenia.zhongxinvideo.bean.LoginData;
import com.renvenia.zhongxinvideo.databinding.FragmentLiveChatBinding;
import com.renvenia.zhongxinvideo.livechat.ChatListAdapter;
import com.renvenia.zhongxinvideo.livechat.LiveKit;
import com.renvenia.zhongxinvideo.tools.Util;
import com.fenterex.app.librarycore.fragment.FragmentBase;
import com.fenterex.app.librarycore.utils.BaseContract;
import com.fenterex.app.librarycore.utils.LogUtils;
import com.fenterex.app.librarycore.utils.Utils;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class FragmentLiveChat extends FragmentBase<FragmentLiveChatBinding, BaseContract.Presenter> implements Handler.Callback {
    private ChatListAdapter chatListAdapter;
    private String roomId;
    /**
     * Built with this fragment as its Callback, so messages posted to it reach handleMessage. With
     * no Looper argument it binds to the Looper of the thread that creates the fragment.
     */
    private Handler handler = new Handler(this);

    /**
     * initView reads the room id from these arguments under the key key_data. A missing or empty
     * id makes initData show a notice instead of connecting.
     */
    public static FragmentLiveChat getInstance(Bundle bundle) {
        FragmentLiveChat fragmentLiveChat = new FragmentLiveChat();
        fragmentLiveChat.setArguments(bundle);
        return fragmentLiveChat;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_chat;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        RongIM.getInstance().setMessageAttachedUserInfo(true);
        roomId = getArguments().getString("key_data");
        chatListAdapter = new ChatListAdapter();
        mBinding.rvlist.setAdapter(chatListAdapter);
        // Returning false leaves the long press unconsumed.
        mBinding.rvlist.setOnItemLongClickListener((parent, view, position, id) -> {
            MessageContent chatMessage = (MessageContent) chatListAdapter.getItem(position);
            return false;
        });
        // Login is checked first, so a logged-out user gets the re-login toast whatever the text.
        // For a logged-in user, null or empty text gets the empty-content toast, and only
        // non-empty text is sent as a TextMessage.
        mBinding.inputPanel.setPanelListener(text -> {
            if (Utils.isLogin(mActivity)) {
                if (!TextUtils.isEmpty(text)) {
                    LiveKit.sendMessage(TextMessage.obtain(text));
                } else {
                    showToast("内容不能为空");
                }
            }else{
                showToast("无法发送信息，请重新登录");
            }
        });
        // Stays registered until a quitChatRoom callback in onDestroyView removes it.
        LiveKit.addEventHandler(handler);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        if (!TextUtils.isEmpty(roomId)) {
            // The room is joined only inside onSuccess, so a failed connect just logs the error
            // code.
            RongIMClient.connect(Util.getUserLogin(mActivity).getImToken(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {

                }

                @Override
                public void onSuccess(String userId) {
                    LogUtils.d("聊天服务已连接:"+userId);
                    LoginData loginData = Util.getUserLogin(mActivity);
                    // The display name falls back to the user name when the nickname is null or
                    // empty: nickname "" with user name "u1" gives "u1".
                    LiveKit.setCurrentUser(new UserInfo(userId,
                            !TextUtils.isEmpty(loginData.getNickName()) ? loginData.getNickName() : loginData.getUserName(),
                            Uri.parse(loginData.getAvatar())));

                    joinChatRoom(roomId);
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    Log.e("RongIM", errorCode + "");
                }
            });
            // Status changes are only logged. CONNECTED is recognised by comparing numeric values.
            RongIMClient.setConnectionStatusListener(connectionStatus -> {
                if (connectionStatus.getValue() == RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED.getValue()) {
                    LogUtils.d("连接成功");
                } else {
                    LogUtils.d("连接失败:"+connectionStatus.getMessage());
                }
            });
        } else {
            showTap(3, "互动聊天室未开启");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Makes the root view focusable in touch mode and gives it focus, so key events reach it
        // while the fragment is resumed.
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
    }

    private void joinChatRoom(final String roomId) {
        // The input panel is shown only after a successful join, so sending is tied to being in
        // the room.
        LiveKit.joinChatRoom(roomId, 20, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LogUtils.i("已进入聊天室:"+roomId);
                mBinding.inputPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LogUtils.e("joinChatRoom>>" + errorCode);
                mBinding.inputPanel.setVisibility(View.INVISIBLE);
                Toast.makeText(getActivity(), "正在进入聊天室...", Toast.LENGTH_SHORT).show();
                // One retry is scheduled 5 * 1000 = 5000 ms later, on a new Handler bound to the
                // calling thread's Looper.
                new Handler().postDelayed(() -> {
                    reJoinChatRoom(roomId);
                }, 5 * 1000);
            }
        });
    }

    private void reJoinChatRoom(final String roomId) {
        // A single attempt: success shows the input panel, and failure keeps it hidden and
        // schedules nothing more.
        LiveKit.joinChatRoom(roomId, 20, new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                mBinding.inputPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                mBinding.inputPanel.setVisibility(View.INVISIBLE);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The Handler is removed in both callbacks, so it is unregistered whether quitting
        // succeeds or fails. Until a callback runs, it can still receive messages.
        LiveKit.quitChatRoom(new RongIMClient.OperationCallback() {
            @Override
            public void onSuccess() {
                LiveKit.removeEventHandler(handler);
                Log.e("退出聊天室", "成功! ");
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                LiveKit.removeEventHandler(handler);
                Log.e("退出聊天室失败", errorCode + "");
            }
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public BaseContract.Presenter getPresenter() {
        return null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // For -1 the status code comes in arg1. For 0 and 1, obj carries a MessageContent, and
        // both are appended the same way.
        switch (msg.what) {
            case -1://聊天室封禁、踢人
                int state = msg.arg1;
                if (state == 23408) {//被禁言
                    Toast.makeText(getActivity(), "抱歉，您已被禁言！", Toast.LENGTH_SHORT).show();
                } else if (state == 23409) {//被踢出
                    Toast.makeText(getActivity(), "抱歉，您已被踢出！", Toast.LENGTH_SHORT).show();
                }
                break;
            case 0:
                MessageContent message = (MessageContent) msg.obj;
                chatListAdapter.addMessage(message);
                break;
            case 1:
                MessageContent reviceMessage = (MessageContent) msg.obj;
                chatListAdapter.addMessage(reviceMessage);
                break;
        }
        // Runs after every message, including what values that no case handles.
        chatListAdapter.notifyDataSetChanged();
        // Returning false lets the Handler go on to its own handleMessage after this callback.
        return false;
    }
}
