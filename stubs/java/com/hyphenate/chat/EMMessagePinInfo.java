/*
 * Stand-in for the Easemob IM SDK 4.x (io.hyphenate:hyphenate-chat; only 3.9.2 is served, which
 * lacks the 4.x API the code calls). IM has no peer here:
 * who pinned a message, and when.
 */
package com.hyphenate.chat;

public class EMMessagePinInfo {
    public enum PinOperation {
        PIN, UNPIN
    }

    private String operatorId;
    private long pinTime;

    public String operatorId() {
        return operatorId;
    }

    public long pinTime() {
        return pinTime;
    }
}
