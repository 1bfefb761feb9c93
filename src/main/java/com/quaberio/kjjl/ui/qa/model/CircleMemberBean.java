/*
 * A read-only record of one circle member: account and circle ids, name, avatar, days since
 * joining and post count. It has no setters, and being Serializable lets it travel whole to
 * another screen.
 */
package com.quaberio.kjjl.ui.qa.model;

import java.io.Serializable;

/**
 * A member of a circle; sent whole to the member screen.
 */
public class CircleMemberBean implements Serializable {
    private int accountId;
    private int circleinfoId;
    private String accountName;
    private String avatar;
    private int joinDays;
    private int postNum;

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

    public int getJoinDays() {
        return joinDays;
    }

    public int getPostNum() {
        return postNum;
    }
}
