/*
 * Carries one search_history row as plain fields with getters and setters: the typed text, its
 * type, the user and a creation time, plus extra columns.
 */
package com.th.kjjl.db.entity;

/**
 * One search the user typed (table search_history); the dao reads the rows of type 0.
 */
public class SearchHistoryEntity {
    /**
     * The text as entered; it stays null until setContent is called.
     */
    private String content;
    /**
     * A long that reads 0 until it is set.
     */
    private long createTime;
    private int extra1;
    private int extra2;
    private int extra3;
    private String extra4;
    private String extra5;
    private String extra6;
    /**
     * The row number, which reads 0 until assigned.
     */
    private int id;
    /**
     * An int starts at 0, so an entry saved without setType already falls among the type 0 rows
     * the dao reads; any other value keeps the row out of that read.
     */
    private int type;
    /**
     * Records whose search this is; getUserId returns null when it was never set.
     */
    private String userId;

    public String getContent() {
        return this.content;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public int getExtra1() {
        return this.extra1;
    }

    public int getExtra2() {
        return this.extra2;
    }

    public int getExtra3() {
        return this.extra3;
    }

    public String getExtra4() {
        return this.extra4;
    }

    public String getExtra5() {
        return this.extra5;
    }

    public String getExtra6() {
        return this.extra6;
    }

    public int getId() {
        return this.id;
    }

    public int getType() {
        return this.type;
    }

    public String getUserId() {
        return this.userId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExtra1(int extra1) {
        this.extra1 = extra1;
    }

    public void setExtra2(int extra2) {
        this.extra2 = extra2;
    }

    public void setExtra3(int extra3) {
        this.extra3 = extra3;
    }

    public void setExtra4(String extra4) {
        this.extra4 = extra4;
    }

    public void setExtra5(String extra5) {
        this.extra5 = extra5;
    }

    public void setExtra6(String extra6) {
        this.extra6 = extra6;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
