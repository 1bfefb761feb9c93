/*
 * MsgSendUtils sends TEACHER or USER; getRewardMsgBody leaves the role at NONE.
 */
package com.th.kjjl.im.model;

/**
 * Values for MsgBody.userRole.
 */
public class UserType {
    public static final int NONE = 0;
    public static final int TEACHER = 1;
    public static final int USER = 2;
}
