/*
 * Holds the staff id and the greeting text that come with an assigned staff member.
 */
package com.th.kjjl.ui.main.message.bean;

public class AssignStaff {
    public String staffId;
    public String greeting;//热情问候
}
