/*
 * Read-only conversation record: a reply list and two flags. Nothing in the class sets them, so
 * they stay null and false unless filled reflectively.
 */
package com.th.kjjl.ui.qa.model;

import com.quaberio.kjjl.ui.qa.model.ReplyInfoBean;

import java.util.List;

/**
 * A Q&A conversation: its messages and state.
 */
public class ChatMsgBean {
    private List<ReplyInfoBean> replys;
    private boolean complete;
    private boolean praise;

    public List<ReplyInfoBean> getReplys() {
        return replys;
    }

    public boolean isComplete() {
        return complete;
    }

    public boolean isPraise() {
        return praise;
    }
}
