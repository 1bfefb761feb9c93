/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * a user profile.
 */
package com.hyphenate.chat;

public class EMUserInfo {
    private String userId;
    private String nickname;
    private String avatarUrl;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }
}
