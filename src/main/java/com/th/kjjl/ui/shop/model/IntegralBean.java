/*
 * Read-only points entry: a title, an int credit amount and the creation time as an unparsed
 * string.
 */
package com.th.kjjl.ui.shop.model;

/**
 * A points record.
 */
public class IntegralBean {
    private String title;
    private int credits;
    private String createTime;

    public String getTitle() {
        return title;
    }

    public int getCredits() {
        return credits;
    }

    public String getCreateTime() {
        return createTime;
    }
}
