/*
 * MsgSendUtils sets COMMON for chat messages and REWARD in getRewardMsgBody.
 */
package com.th.kjjl.im.model;

/**
 * Values for MsgBody.msgType.
 */
public class MsgType {
    public static final int COMMON = 1;
    public static final int SYS = 2;
    //奖励消息
    public static final int REWARD = 3;
}
