package com.th.kjjl.im;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;

import java.util.List;

/**
 * Hyphenate message listener. Only onMessageReceived does app work, by forwarding to
 * IMChatUtils.handleNewMessages. Every other callback keeps the SDK's default.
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
        EMMessageListener.super.onCmdMessageReceived(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onGroupMessageRead(List list) {
        EMMessageListener.super.onGroupMessageRead(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageChanged(EMMessage message, Object change) {
        EMMessageListener.super.onMessageChanged(message, change);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageContentChanged(EMMessage message, String operator, long time) {
        EMMessageListener.super.onMessageContentChanged(message, operator, time);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageDelivered(List list) {
        EMMessageListener.super.onMessageDelivered(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
        EMMessageListener.super.onMessagePinChanged(messageId, conversationId, pinOperation, pinInfo);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRead(List list) {
        EMMessageListener.super.onMessageRead(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRecalled(List list) {
        EMMessageListener.super.onMessageRecalled(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onMessageRecalledWithExt(List list) {
        EMMessageListener.super.onMessageRecalledWithExt(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public final void onMessageReceived(List list) {
        this.imChatUtils.handleNewMessages(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onReactionChanged(List list) {
        EMMessageListener.super.onReactionChanged(list);
    }

    @Override // com.hyphenate.EMMessageListener
    public void onReadAckForGroupMessageUpdated() {
        EMMessageListener.super.onReadAckForGroupMessageUpdated();
    }

}
