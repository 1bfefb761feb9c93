/*
 * Wraps the chat SDK's chat-room calls in a process-wide singleton. Joining records the room id
 * that IMChatUtils.sendSysMsg reads to target its notices. Fetching history converts raw messages
 * into MsgBody items and keeps only recent ones. Quitting leaves the room. History results and the
 * join-failure toast are posted through a main-looper Handler that is created on first use.
 */
package com.th.kjjl.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMCursorResult;
import com.hyphenate.chat.EMMessage;
import com.th.kjjl.App;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.ToastUtil;

import app.account.LoginUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class IMChatRoomUtils {
  private Handler handler;
  /**
   * Set when a join starts and reset to empty when the join fails. quitChatRoom does not change
   * it.
   */
  private String roomId;

  public static IMChatRoomUtils getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Reverses the caller's list in place, then inserts each accepted body at index 0, so the output
   * keeps the input order. For example, [A,B,C] becomes [C,B,A], and inserting C, then B, then A
   * at the front gives [A,B,C]. Messages that convert to null, or that have the live windmill
   * content type, are dropped.
   */
  private List<MsgBody> handleHistoryMessages(List<EMMessage> messages) {
    Collections.reverse(messages);
    ArrayList bodies = new ArrayList();
    for (int i = 0; ; i++) {
      if (i >= messages.size()) {
        return (List<MsgBody>) bodies;
      }
      MsgBody body = IMChatUtils.getInstance().toMsgBody(messages.get(i));
      if ((body != null) && (body.getContentType() != MsgContentType.LIVE_WIND_MILL)) {
        bodies.add(0, body);
      }
    }
  }

  public String getCurrentRoomId() {
    return this.roomId;
  }

  public void getHistoryMessages(String chatRoomId, int pageSize, final OnGetHistoryMessagesListener listener) {
    LogUtil.ime("获取聊天室消息记录>>" + chatRoomId);
    // Created lazily both here and in joinChatRoom, because onSuccess posts through it; whichever
    // method runs first creates it.
    if (this.handler == null) {
      this.handler = new Handler(Looper.getMainLooper());
    }
    EMClient.getInstance().chatManager().asyncFetchHistoryMessage(chatRoomId, EMConversation.EMConversationType.ChatRoom, pageSize, "", new EMValueCallBack<EMCursorResult<EMMessage>>() {
      public void onError(int code, String error) {
        LogUtil.ime("onError>>" + code + "," + error);
      }

      public void onProgress(int progress, String status) {
        EMValueCallBack.super.onProgress(progress, status);
      }

      public void onSuccess(EMCursorResult<EMMessage> result) {
        // Both an SDK error and an empty page end without calling the listener, so a caller
        // waiting on it gets no callback.
        if ((result == null) || (result.getData() == null) || (result.getData().size() == 0)) {
          return;
        }
        LogUtil.ime("实际历史消息>>" + result.getData().size());
        List history = handleHistoryMessages(result.getData());
        ArrayList recent = new ArrayList();
        if (history.size() > 0) {
          // keep only messages sent within the last two hours
          for (int i = 0; ; i++) {
            if (i >= history.size()) {
              break;
            }
            // A message sent 7,199,999 ms ago is kept, while one sent exactly 7,200,000 ms ago is
            // dropped. The send time comes from the timestamp that sendFilterMsg put into the
            // JSON.
            if (System.currentTimeMillis() - ((MsgBody) history.get(i)).getSendTime() < 7200000L) {
              recent.add((MsgBody) history.get(i));
            }
          }
        }
        LogUtil.ime("可用历史消息>>" + recent.size());
        handler.post(() -> listener.onGetHistoryMessages(recent));
      }
    });
  }

  public void joinChatRoom(final String chatRoomId, final OnJoinChatRoomListener onJoinChatRoomListener) {
    // Without an access token the method returns silently: roomId is left unchanged and neither
    // listener callback fires.
    if (TextUtils.isEmpty(LoginUtil.getAccessToken())) {
      return;
    }
    // Set before the SDK confirms the join, so system notices raised during the attempt, including
    // the failure notice below, target this room.
    this.roomId = chatRoomId;
    if (this.handler == null) {
      this.handler = new Handler(Looper.getMainLooper());
    }
    LogUtil.ime("正在加入聊天室...");
    EMClient.getInstance().chatroomManager().joinChatRoom(chatRoomId, new EMValueCallBack<EMChatRoom>() {
      public void onProgress(int progress, String status) {
        EMValueCallBack.super.onProgress(progress, status);
      }

      public void onSuccess(EMChatRoom chatRoom) {
        LogUtil.ime("加入聊天室成功>>" + chatRoomId);
        // Called directly from the SDK callback, not posted through the handler.
        onJoinChatRoomListener.onJoinChatRoomSuccess();
      }

      public void onError(int code, String error) {
        LogUtil.ime("加入聊天室失败>>" + code);
        handler.post(() -> ToastUtil.showToastLong(App.getContext(), "加入聊天室失败:" + code + "," + error + "，请尝试重新进入或重新登录"));
        IMChatUtils.getInstance().sendSysMsg("加入聊天室失败:" + code + "," + error + "，请尝试重新进入或重新登录");
        // Cleared only after sendSysMsg, because sendSysMsg returns early when the current room id
        // is empty.
        roomId = "";
        onJoinChatRoomListener.onJoinChatRoomFail(code, error);
      }
    });
  }

  public void quitChatRoom(String chatRoomId) {
    LogUtil.ime("退出聊天室...");
    EMClient.getInstance().chatroomManager().leaveChatRoom(chatRoomId);
    // This line is logged without checking any result from leaveChatRoom.
    LogUtil.ime("退出聊天室成功>>" + chatRoomId);
  }

  public static abstract interface OnGetHistoryMessagesListener {
    public abstract void onGetHistoryMessages(List<MsgBody> messages);
  }

  public static abstract interface OnJoinChatRoomListener {
    public abstract void onJoinChatRoomFail(int code, String error);

    public abstract void onJoinChatRoomSuccess();
  }

  /**
   * The instance is created when getInstance first touches this holder class, so the JVM's class
   * initialization makes lazy creation thread-safe.
   */
  public static class SingletonHolder {
    public static IMChatRoomUtils instance = new IMChatRoomUtils();

    private SingletonHolder() {
    }
  }
}
