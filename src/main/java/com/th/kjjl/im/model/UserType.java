package com.th.kjjl.im.model;

/**
 * Values for MsgBody.userRole. getMsgBody writes the literals 1 and 2 instead of these constants.
 */
public class UserType {
    public static final int NONE = 0;
    public static final int TEACHER = 1;
    public static final int USER = 2;
}
