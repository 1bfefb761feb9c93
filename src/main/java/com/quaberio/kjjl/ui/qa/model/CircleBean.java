/*
 * Holds one circle's id, name, cover, intro, notice and member count, plus two flags that can
 * change after loading: isJoin for the user's membership and selected for marking a pick in a
 * list. Every other field has only a getter. Being Serializable lets the whole bean travel as one
 * value between screens.
 */
package com.quaberio.kjjl.ui.qa.model;

import java.io.Serializable;

/**
 * A study circle; sent whole to the circle screen.
 */
public class CircleBean implements Serializable {
    private int id;
    private String circleName;
    private String coverImg;
    private String intro;
    private String notice;
    private int memberNum;
    private boolean isJoin;
    private boolean selected;

    public int getId() {
        return id;
    }

    public String getCircleName() {
        return circleName;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getIntro() {
        return intro;
    }

    public String getNotice() {
        return notice;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public boolean isIsJoin() {
        return isJoin;
    }

    public void setIsJoin(boolean isJoin) {
        this.isJoin = isJoin;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
