/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * chat rooms; joining one fails, as no one is logged in.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

public class EMChatRoomManager {
    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        EMClient.executor.execute(() -> callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
    }

    public void leaveChatRoom(String roomId) {
    }
}
