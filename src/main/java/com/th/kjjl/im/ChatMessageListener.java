package com.th.kjjl.im;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;

import java.util.List;

import listener.EmMessageListenerHelper;

/**
 * Hyphenate message listener. Only onMessageReceived does app work, by forwarding to
 * IMChatUtils.postNewMessages. Every other callback goes to EmMessageListenerHelper with this
 * listener as its first argument.
 */
public final class ChatMessageListener implements EMMessageListener {
    /**
     * The owner that received messages are forwarded to. It is set once in the constructor.
     */
    public final IMChatUtils imChatUtils;


    public ChatMessageListener(IMChatUtils imChatUtils) {
        this.imChatUtils = imChatUtils;
    }

    private static ChatMessageListener listener;

    /**
     * The app's one listener, forwarding to the IM helper; the main screen adds it to the chat
     * manager when it opens and removes it when the app is left.
     */
    public static synchronized ChatMessageListener getListener() {
        if (listener == null) {
            listener = new ChatMessageListener(IMChatUtils.getInstance());
        }
        return listener;
    }

    @Override // com.hyphenate.EMMessageListener
    public void onCmdMessageReceived(List list) {
        EmMessageListenerHelper.onCmdMessageReceived(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onGroupMessageRead(List list) {
        EmMessageListenerHelper.onGroupMessageRead(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageChanged(EMMessage message, Object change) {
        EmMessageListenerHelper.onMessageChanged(this, message, change);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageContentChanged(EMMessage message, String operator, long time) {
        EmMessageListenerHelper.onMessageContentChanged(this, message, operator, time);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageDelivered(List list) {
        EmMessageListenerHelper.onMessageDelivered(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
        EmMessageListenerHelper.onMessagePinChanged(this, messageId, conversationId, pinOperation, pinInfo);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRead(List list) {
        EmMessageListenerHelper.onMessageRead(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRecalled(List list) {
        EmMessageListenerHelper.onMessageRecalled(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRecalledWithExt(List list) {
        EmMessageListenerHelper.onMessageRecalledWithExt(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public final void onMessageReceived(List list) {
        IMChatUtils.postNewMessages(this.imChatUtils, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onReactionChanged(List list) {
        EmMessageListenerHelper.onReactionChanged(this, list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onReadAckForGroupMessageUpdated() {
        EmMessageListenerHelper.onReadAckForGroupMessageUpdated(this);
    }

}
