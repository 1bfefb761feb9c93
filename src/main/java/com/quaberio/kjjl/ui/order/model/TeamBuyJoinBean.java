package com.quaberio.kjjl.ui.order.model;

import java.util.List;

/**
 * A buying group.
 */
public class TeamBuyJoinBean {
    /**
     * 0: going on, 1: succeeded, 2: failed.
     */
    private int status;
    /**
     * People needed.
     */
    private int quantity;
    private int joinNum;
    /**
     * People still missing.
     */
    private int shortNum;
    /**
     * When the group closes, in milliseconds.
     */
    private long endTime;
    private List<JoinAccount> joinAccounts;

    public int getStatus() {
        return status;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getJoinNum() {
        return joinNum;
    }

    public int getShortNum() {
        return shortNum;
    }

    public long getEndTime() {
        return endTime;
    }

    public List<JoinAccount> getJoinAccounts() {
        return joinAccounts;
    }

    /**
     * A member of the group.
     */
    public static class JoinAccount {
        private String accountAvatar;

        public String getAccountAvatar() {
            return accountAvatar;
        }
    }
}
