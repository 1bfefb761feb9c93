/*
 * A mutable bean with an accountId, an id, a limit count and two time strings. The time getters
 * return "" instead of null, and the ints read 0 until set.
 */
package com.th.kjjl.ui.qb.model;

public class UserConfig {
    private int accountId;
    private String createTime;
    private int id;
    /**
     * Any int is stored here; 0 is both the unset default and a settable value, so the bean cannot
     * tell the two apart.
     */
    private int removeErrorBookLimitNum;
    private String updateTime;

    public int getAccountId() {
        return accountId;
    }

    public String getCreateTime() {
        return createTime == null ? "" : createTime;
    }

    public int getId() {
        return id;
    }

    public int getRemoveErrorBookLimitNum() {
        return removeErrorBookLimitNum;
    }

    public String getUpdateTime() {
        return updateTime == null ? "" : updateTime;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setRemoveErrorBookLimitNum(int removeErrorBookLimitNum) {
        this.removeErrorBookLimitNum = removeErrorBookLimitNum;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
