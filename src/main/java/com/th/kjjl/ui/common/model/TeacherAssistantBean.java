/*
 * Describes one teaching assistant. Account id, nickname and avatar only have getters, and
 * selected is the one field that can be changed, to mark the user's choice.
 */
package com.th.kjjl.ui.common.model;

/**
 * A teaching assistant the user can pick.
 */
public class TeacherAssistantBean {
    private int accountId;
    private String nickName;
    private String avatar;
    private boolean selected;

    public int getAccountId() {
        return accountId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
