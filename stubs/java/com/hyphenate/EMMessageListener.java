/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * told of incoming messages (none arrive here).
 */
package com.hyphenate;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMMessagePinInfo;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onGroupMessageRead(List<?> groupReadAcks) {
    }

    default void onReadAckForGroupMessageUpdated() {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageRecalledWithExt(List<?> recallMessageInfo) {
    }

    default void onReactionChanged(List<?> messageReactionChangeList) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }

    default void onMessageContentChanged(EMMessage messageModified, String operatorId, long operationTime) {
    }

    default void onMessagePinChanged(String messageId, String conversationId, EMMessagePinInfo.PinOperation pinOperation, EMMessagePinInfo pinInfo) {
    }
}
