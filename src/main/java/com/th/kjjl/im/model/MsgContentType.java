/*
 * Integer codes for MsgBody.contentType. No constant uses 10 or 13, and NONE matches an unset int
 * field, 0.
 */
package com.th.kjjl.im.model;

public class MsgContentType {
    public static final int NONE = 0;
    public static final int TEXT = 1;
    public static final int IMAGE = 2;
    public static final int VOICE = 3;
    public static final int VIDEO = 4;
    public static final int FILE = 5;
    public static final int COURSE = 6;
    public static final int LIVE = 7;
    public static final int COMBO = 8;
    public static final int BOOK = 9;
    public static final int COUPON = 11;
    public static final int LIVE_SUB = 12;
    public static final int LIVE_WIND_MILL = 14;
}
