package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * A teacher of a live room (lecturer, assistant or service account): chat account id, avatar,
 * nick name and the label shown beside the name.
 */
public class AssistantTeacher implements Serializable {

    private String accountId;
    private String avatar;
    private String nickName;
    private String label;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }
}
