/*
 * Stand-in for the RongCloud IM kit (cn.rongcloud.sdk:im_kit 5.x, vendor repository only):
 * RongIM keeps its settings; the IM itself has no peer (see io.rong.imlib.RongIMClient).
 */
package io.rong.imkit;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private boolean messageAttachedUserInfo;

    public static RongIM getInstance() {
        return INSTANCE;
    }

    public void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

}
