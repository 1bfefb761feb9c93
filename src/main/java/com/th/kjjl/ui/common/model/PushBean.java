/*
 * Holds three integer values of a push message, set and read through plain accessors with no
 * checks, so any field never set reads as 0.
 */
package com.th.kjjl.ui.common.model;

/**
 * 推送bean
 */
public class PushBean {
    private int messageType;
    private int relationId;
    private int spreadType;

    public int getMessageType() {
        return messageType;
    }

    public int getRelationId() {
        return relationId;
    }

    public int getSpreadType() {
        return spreadType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    public void setRelationId(int relationId) {
        this.relationId = relationId;
    }

    public void setSpreadType(int spreadType) {
        this.spreadType = spreadType;
    }
}
