/*
 * One page of chat history: its items plus the total count.
 */
package com.th.kjjl.ui.main.message.bean;

import java.util.List;

public class KfMsgHistory {
    public List<KfMsgBody> items;
    public int totalCount;
}
