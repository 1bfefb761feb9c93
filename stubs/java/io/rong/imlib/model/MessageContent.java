/*
 * Stand-in for the RongCloud IM SDK (im_lib 5.x, vendor repository only): the base of message
 * bodies, with the sender's user info attached.
 */
package io.rong.imlib.model;

public abstract class MessageContent {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public abstract byte[] encode();
}
