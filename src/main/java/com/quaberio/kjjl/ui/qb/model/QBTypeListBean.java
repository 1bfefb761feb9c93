/*
 * Plain data holder pairing a name string with a list of QBTypeBean items; setters store the given
 * reference as is, and getters return null until set.
 */
package com.quaberio.kjjl.ui.qb.model;

import java.util.List;

public class QBTypeListBean {

    private String examBaseClassName;
    private List<QBTypeBean> subjectList;

    public String getExamBaseClassName() {
        return examBaseClassName;
    }

    public List<QBTypeBean> getSubjectList() {
        return subjectList;
    }

    public void setExamBaseClassName(String examBaseClassName) {
        this.examBaseClassName = examBaseClassName;
    }

    public void setSubjectList(List<QBTypeBean> subjectList) {
        this.subjectList = subjectList;
    }
}
