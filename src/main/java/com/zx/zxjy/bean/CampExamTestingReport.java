/*
 * Carries one entry-test report as five String properties with plain getters and setters. No field
 * is checked or derived, so each stays null until it is set. The class is Serializable, so a whole
 * report can be written out and read back.
 */
package com.zx.zxjy.bean;

import java.io.Serializable;

/**
 * Result of the camp's entry test: the level (result, two characters when graded), remark and
 * the term it belongs to.
 */
public class CampExamTestingReport implements Serializable {

    /**
     * avatar and nickName are held beside the result and remark, and this class sets up no link
     * between them.
     */
    private String avatar;
    private String nickName;
    private String remark;
    private String result;
    private String termName;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
