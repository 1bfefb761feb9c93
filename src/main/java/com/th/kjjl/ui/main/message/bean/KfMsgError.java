/*
 * Carries an error message together with its type string.
 */
package com.th.kjjl.ui.main.message.bean;

public class KfMsgError {
    public String msg;
    public String type;
}
