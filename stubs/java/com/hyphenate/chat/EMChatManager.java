/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * the chat manager. It keeps the listeners and the local conversations; as no one is logged
 * in, a sent message fails (user not logged in) and the server history can't be fetched.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    private final List<EMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final Map<String, EMConversation> conversations = new ConcurrentHashMap<>();

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        messageListeners.remove(listener);
    }

    /** Keeps the message in its local conversation; the send fails, as no one is logged in. */
    public void sendMessage(EMMessage message) {
        EMConversation.EMConversationType type = message.getChatType() == EMMessage.ChatType.ChatRoom
                ? EMConversation.EMConversationType.ChatRoom
                : message.getChatType() == EMMessage.ChatType.GroupChat
                ? EMConversation.EMConversationType.GroupChat : EMConversation.EMConversationType.Chat;
        getConversation(message.getTo(), type, true).appendMessage(message);
        message.setStatus(EMMessage.Status.INPROGRESS);
        EMClient.executor.execute(() -> {
            message.setStatus(EMMessage.Status.FAIL);
            if (message.messageStatusCallback != null) {
                message.messageStatusCallback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            }
        });
    }

    public EMConversation getConversation(String id) {
        return conversations.get(id);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type) {
        return getConversation(id, type, true);
    }

    public EMConversation getConversation(String id, EMConversation.EMConversationType type, boolean createIfNotExists) {
        if (id == null) {
            return null;
        }
        EMConversation conversation = conversations.get(id);
        if (conversation == null && createIfNotExists) {
            conversation = new EMConversation(id, type);
            conversations.put(id, conversation);
        }
        return conversation;
    }

    public void loadAllConversations() {
    }

    public EMCursorResult<EMMessage> fetchHistoryMessages(String conversationId, EMConversation.EMConversationType type,
                                                          int pageSize, String startMsgId) throws HyphenateException {
        throw new HyphenateException(EMError.USER_NOT_LOGIN, "User is not logged in");
    }

    public void asyncFetchHistoryMessage(String conversationId, EMConversation.EMConversationType type, int pageSize,
                                         String startMsgId, EMValueCallBack<EMCursorResult<EMMessage>> callBack) {
        EMClient.executor.execute(() -> callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
    }
}
