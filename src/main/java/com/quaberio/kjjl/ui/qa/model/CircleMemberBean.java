package com.quaberio.kjjl.ui.qa.model;

/**
 * A member of a circle.
 */
public class CircleMemberBean {
    private int accountId;
    private int circleinfoId;
    private String accountName;
    private String avatar;

    public int getAccountId() {
        return accountId;
    }

    public int getCircleinfoId() {
        return circleinfoId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getAvatar() {
        return avatar;
    }
}
