/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * one page of a fetch, and the cursor to the next.
 */
package com.hyphenate.chat;

public class EMCursorResult<T> {
    private java.util.List<T> data;
    private String cursor;

    public java.util.List<T> getData() {
        return data;
    }

    public void setData(java.util.List<T> data) {
        this.data = data;
    }
}
