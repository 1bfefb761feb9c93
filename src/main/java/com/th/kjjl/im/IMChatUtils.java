/*
 * Manages the IM session and message traffic as a singleton. connect logs in with the stored user
 * id and IM token, then registers a connection listener and a message listener; disconnect removes
 * the message listener and logs out. Incoming messages are decoded from the JSON in their "extra"
 * attribute into MsgBody and broadcast as CHAT_NEW_MESSAGE events. Outgoing MsgBody objects are
 * serialized into that same attribute on a placeholder text message, after text content passes
 * TextUtil.checkContentPass and a sensitive-word filter. Connection notices are injected locally
 * as system messages for the current chat room.
 */
package com.th.kjjl.im;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.th.kjjl.App;
import com.th.kjjl.api.net.JsonUtils;
import com.th.kjjl.im.model.MsgBody;
import com.th.kjjl.im.model.MsgExtraBody;
import com.th.kjjl.utils.LogUtil;
import com.th.kjjl.utils.TextUtil;
import com.th.kjjl.utils.ToastUtil;
import com.th.kjjl.utils.subscribe.CommonSubscribeUtil;
import com.pelveno.app.common.bean.event.EventMsg;
import com.pelveno.app.common.bean.event.MsgCode;
import com.th.kjjl.im.model.MsgContentType;
import com.th.kjjl.im.model.MsgType;
import com.th.kjjl.im.model.UserType;

import app.account.LoginUtil;

import java.util.List;

public class IMChatUtils {
  private EMConnectionListener emConnectionListener;
  private Handler handler;
  /**
   * False until the first onConnected after startup or after disconnect. This keeps the first
   * connection silent, so only reconnects post a "connected" notice.
   */
  private boolean isNotFirstConnect = false;
  private EMMessageListener msgListener;

  /**
   * Registers at most once per instance. The field is never cleared, so the same listener stays
   * registered across disconnect and a later connect.
   */
  private void addConnectListener() {
    if (this.emConnectionListener == null) {
      this.emConnectionListener = (new EMConnectionListener() {
        public void onConnected() {
          LogUtil.ime("IM已连接>>");
          if (isNotFirstConnect) {
            sendSysMsg("已连接");
          } else {
            isNotFirstConnect = true;
          }
        }

        public void onDisconnected(int error) {
          LogUtil.ime("IM已断开连接>>");
          sendSysMsg("已断开连接:" + error);
        }
      });
      EMClient.getInstance().addConnectionListener(emConnectionListener);
    }
  }

  /**
   * Guarded by the null field. disconnect removes the listener and nulls the field, so the next
   * connect registers a fresh one.
   */
  private void addMsgListener() {
    if (msgListener == null) {
      msgListener = messages -> handleNewMessages(messages);
      EMClient.getInstance().chatManager().addMessageListener(msgListener);
    }
  }

  public static IMChatUtils getInstance() {
    return SingletonHolder.instance;
  }

  /**
   * Each decodable message is posted as its own event, in list order. Messages for which toMsgBody
   * returns null are skipped.
   */
  void handleNewMessages(List<EMMessage> messages) {
    for (int i = 0; ; i++) {
      if (i >= messages.size()) {
        return;
      }
      MsgBody body = toMsgBody(messages.get(i));
      if (body != null) {
        App.post(new EventMsg(MsgCode.CHAT_NEW_MESSAGE, body));
      }
    }
  }

  /**
   * Stamps the send time and puts the whole MsgBody as JSON into the "extra" attribute of a text
   * message whose visible body is a fixed placeholder, then sends it; toMsgBody reads the
   * attribute back on the receiving side. chatType 0 is private, 1 is group and 2 is chat room.
   * Any other value leaves the chat type as the message was created.
   */
  private void sendFilterMsg(final MsgBody msgBody, int chatType, final OnSendMsgListener listener) {
    if (this.handler == null) {
      this.handler = new Handler(Looper.getMainLooper());
    }
    // Set before serialization so the timestamp travels inside the extra JSON, where the two-hour
    // history window reads it.
    msgBody.setSendTime(System.currentTimeMillis());
    LogUtil.ime("sendMsg>>" + msgBody.getTargetId());
    final EMMessage message = EMMessage.createTextSendMessage("消息", msgBody.getTargetId());
    message.setAttribute("extra", JsonUtils.toJsonFromObject(msgBody));
    switch (chatType) {
      case 0:
        message.setChatType(EMMessage.ChatType.Chat);
        break;
      case 1:
        message.setChatType(EMMessage.ChatType.GroupChat);
        break;
      case 2:
        message.setChatType(EMMessage.ChatType.ChatRoom);
        break;
    }
    // The status callback is attached before sendMessage so that no status update arrives while no
    // callback is set.
    message.setMessageStatusCallback(new EMCallBack() {
      public void onProgress(int progress, String status) {
        EMCallBack.super.onProgress(progress, status);
      }

      public void onSuccess() {
        LogUtil.ime("消息发送成功>>" + JsonUtils.toJsonFromObject(message));
        // The SDK message id is copied onto the body after sending. contentExtra is parsed into
        // extra so the listener receives the same shape that toMsgBody builds for incoming
        // messages.
        msgBody.setMsgId(message.getMsgId());
        if (!TextUtils.isEmpty(msgBody.getContentExtra())) {
          MsgExtraBody extraBody = JsonUtils.toObject(msgBody.getContentExtra(), MsgExtraBody.class);
          msgBody.setExtra(extraBody);
        }
        IMChatUtils.this.handler.post(() -> listener.onSendSuccess(msgBody));
      }

      public void onError(int code, String error) {
        LogUtil.ime("error>>" + code + "," + error);
        // Errors with code 219 show a toast instead of calling onSendFail, so the listener never
        // hears of that failure.
        handler.post(() -> {
          // 219: the user has been muted
          if (code == 219) {
            ToastUtil.showToast(App.getContext(), "你已被禁言");
          } else {
            listener.onSendFail(msgBody, code, error);
          }
        });
      }
    });
    EMClient.getInstance().chatManager().sendMessage(message);
  }

  /**
   * Non-text or empty content skips all checks and goes straight to sendFilterMsg. Text must pass
   * checkContentPass and then the sensitive-word filter, and the filtered text is what gets sent.
   * Every rejection, including an empty target id, only shows a toast and never calls the
   * listener.
   */
  private void sendMsg(final MsgBody msgBody, final int chatType, final OnSendMsgListener listener) {
    if (msgListener == null) {
      // Only a diagnostic toast is shown here; sending still continues.
      ToastUtil.showToast(App.getContext(), "msgListener=null");
    }
    if (TextUtils.isEmpty(msgBody.getTargetId())) {
      ToastUtil.showToast(App.getContext(), "消息发送失败:-1,TargetId=null");
      return;
    }
    if ((msgBody.getContentType() != MsgContentType.TEXT) || (TextUtils.isEmpty(msgBody.getContent()))) {
      sendFilterMsg(msgBody, chatType, listener);
      return;
    }
    if (!TextUtil.checkContentPass(msgBody.getContent())) {
      ToastUtil.showToast(App.getContext(), "为保证您的隐私安全，请不要在消息中包含手机号码！");
      return;
    }
    CommonSubscribeUtil.filterSensitiveWord(msgBody.getContent(), (filteredContent, sensitiveWord) -> {
      // An empty filtered result counts as a rejection of the whole message.
      if (!TextUtils.isEmpty(filteredContent)) {
        msgBody.setContent(filteredContent);
        sendFilterMsg(msgBody, chatType, listener);
      } else {
        ToastUtil.showToast(App.getContext(), "您发送的内容包含敏感词，请修改后发送！");
      }
    });
  }

  /**
   * When already connected, onConnected fires at once and both listeners are ensured. Otherwise
   * both an access token and an IM token are required, and the method returns silently with no
   * callback if either is empty. A login failure is only logged, so onConnected fires only on
   * success.
   */
  public void connect(final OnConnectListener onConnectListener) {
    if (isConnected()) {
      LogUtil.ime("isConnected>>true");
      onConnectListener.onConnected();
      addConnectListener();
      addMsgListener();
      return;
    }
    if (TextUtils.isEmpty(LoginUtil.getAccessToken()) || TextUtils.isEmpty(LoginUtil.getImToken())) {
      return;
    }
    EMClient.getInstance().loginWithToken(LoginUtil.getUserId(), LoginUtil.getImToken(), new EMCallBack() {
      public void onSuccess() {
        LogUtil.ime("IM登录成功>>");
        onConnectListener.onConnected();
      }

      public void onError(int code, String error) {
        LogUtil.ime("IM登录失败>>" + code + "，" + error);
      }

      public void onProgress(int progress, String status) {
        EMCallBack.super.onProgress(progress, status);
      }
    });
    // Listeners are registered right after login starts, not after it succeeds, so they exist even
    // if login fails.
    addConnectListener();
    addMsgListener();
  }

  public void disconnect() {
    // Reset so that the first onConnected after the next connect is silent again.
    this.isNotFirstConnect = false;
    if (this.msgListener != null) {
      EMClient.getInstance().chatManager().removeMessageListener(this.msgListener);
      this.msgListener = null;
      LogUtil.ime("disconnect:移除消息监听>>");
    }

    EMClient.getInstance().logout(true, new EMCallBack() {
      public void onError(int code, String error) {
        LogUtil.ime("disconnect:error:" + code + "," + error);
      }

      public void onProgress(int progress, String status) {
        EMCallBack.super.onProgress(progress, status);
      }

      public void onSuccess() {
        LogUtil.ime("disconnect:success");
      }
    });
  }

  public boolean isConnected() {
    return EMClient.getInstance().isConnected();
  }

  public void sendChatRoomMsg(MsgBody msgBody, OnSendMsgListener listener) {
    sendMsg(msgBody, 2, listener);
  }

  public void sendPrivateMsg(MsgBody msgBody, OnSendMsgListener listener) {
    sendMsg(msgBody, 0, listener);
  }

  public void sendSysMsg(String content) {
    // Does nothing unless IMChatRoomUtils currently holds a room id, so notices appear only while
    // a room is joined or being joined.
    if (TextUtils.isEmpty(content) || TextUtils.isEmpty(IMChatRoomUtils.getInstance().getCurrentRoomId())) {
      return;
    }
    MsgBody body = new MsgBody();
    // Uses the current time in milliseconds as the message id. The notice never goes through the
    // SDK; it is only posted locally as a new-message event.
    body.setMsgId(System.currentTimeMillis() + "");
    body.setTargetId(IMChatRoomUtils.getInstance().getCurrentRoomId());
    body.setUserId("");
    body.setUserRole(UserType.NONE);
    body.setMsgType(MsgType.SYS);
    body.setContentType(MsgContentType.NONE);
    body.setContent(content);
    App.post(new EventMsg(MsgCode.CHAT_NEW_MESSAGE, body));
  }

  /**
   * Returns null for non-text bodies and for a missing or empty extra attribute. Newlines are
   * stripped from the content, so "a\nb" becomes "ab", and the SDK msgId replaces any id held in
   * the JSON. Any exception is logged, and whatever body has been built so far is returned: null
   * if the main parse failed, or a body without extra if only the contentExtra parse failed.
   */
  public MsgBody toMsgBody(EMMessage message) {
    MsgBody body = null;
    try {
      if ((message.getBody() instanceof EMTextMessageBody)) {
        String extra = message.getStringAttribute("extra");
        LogUtil.ime("新消息>>" + extra);
        if (!TextUtils.isEmpty(extra)) {
          body = JsonUtils.toObject(extra, MsgBody.class);
          if (!TextUtils.isEmpty(body.getContent())) {
            body.setContent(body.getContent().replaceAll("\n", ""));
          }
          body.setMsgId(message.getMsgId());
          if (!TextUtils.isEmpty(body.getContentExtra())) {
            body.setExtra(JsonUtils.toObject(body.getContentExtra(), MsgExtraBody.class));
          }
        }
      }
      return body;
    } catch (Exception e) {
      LogUtil.ime("新消息异常>>" + e.getMessage());
    }
    return body;
  }

  public static abstract interface OnConnectListener {
    public abstract void onConnected();
  }

  public static abstract interface OnHistoryMsgListener {
    public abstract void onReceived(List<MsgBody> messages);
  }

  public static abstract interface OnSendMsgListener {
    public abstract void onSendFail(MsgBody body, int code, String error);

    public abstract void onSendSuccess(MsgBody body);
  }

  /**
   * The instance is created when getInstance first touches this holder class, so the JVM's class
   * initialization makes lazy creation thread-safe.
   */
  public static class SingletonHolder {
    public static IMChatUtils instance = new IMChatUtils();

    private SingletonHolder() {
    }
  }
}
