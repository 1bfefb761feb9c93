/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * user profiles; updating one's own fails, as no one is logged in.
 */
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

public class EMUserInfoManager {
    public void updateOwnInfo(EMUserInfo userInfo, EMValueCallBack<String> callBack) {
        EMClient.executor.execute(() -> callBack.onError(EMError.USER_NOT_LOGIN, "User is not logged in"));
    }
}
